package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;

import org.w3c.dom.Element;

/**
 * Select an element in the IDE navigator.
 */
public class SelectElementTask extends NonDomMutationTransactionTask
{
  /**
   * Creates and runs a SelectElementTask with the given field values.
   * @param xmlModel the active abstract model.
   * @param element the element to be selected.
   * @param selected true if the element should be selected, false otherwise.
   */
  public static void run(AbstractModel xmlModel, 
                         Element element, boolean selected)
  {
    // The task is built and run in one call, and the constructor is private, so instances are
    // never reused.
    SelectElementTask task = 
      new SelectElementTask(element, selected);
    task.run(xmlModel);
  }
  
  // constructor
  private SelectElementTask(Element element, boolean selected) 
  {
    mElement = element;
    mSelected = selected;
  }
  
  /**
   * Selection changes the navigator and not the DOM, which is why this is a non-mutating task. An
   * XmlCommitException from select is not caught here.
   */
  protected void performTask(AbstractModel xmlModel) 
    throws XmlCommitException
  {
    XmlUtils.select(xmlModel, mElement, mSelected);
  }
    
  private Element mElement;
  private boolean mSelected;
}
