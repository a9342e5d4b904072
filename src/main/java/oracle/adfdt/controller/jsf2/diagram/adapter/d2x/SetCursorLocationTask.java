package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;

import org.w3c.dom.Element;

/**
 * Sets the cursor location to a particular element.
 */
public class SetCursorLocationTask extends NonDomMutationTransactionTask
{
  /**
   * Creates and runs a SetCursorLocationTask with the given field values.
   * @param xmlModel the active abstract model.
   * @param element the element to which cursor location should be set.
   */
  public static void run(AbstractModel xmlModel,
                         Element element)
  {
    SetCursorLocationTask task = 
      new SetCursorLocationTask(element);
    task.run(xmlModel);
  }
  
  // constructor
  private SetCursorLocationTask(Element element)
  {
    mElement = element;
  }
  
  /**
   * Moving the cursor leaves the document unchanged, which is why this is a non-mutating task. An
   * XmlCommitException from setCursorLocation is not caught here.
   */
  protected void performTask(AbstractModel xmlModel) 
    throws XmlCommitException
  {
    XmlUtils.setCursorLocation(xmlModel, mElement);
  }
    
  private Element mElement;
}
