package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Changes the target (to-view-id) of the document.
 */
public class ReconnectNavigationCaseToTask extends FixedNameTransactionTask
{
  /**
   * Creates and runs a ReconnectNavigationCaseToTask with the given field
   * values
   * @param xmlModel the active abstract model
   * @param navigationCase the navigation case element whose to-view-id is to
   * be modified.
   * @param toViewId the new name of the view
   */
  public static void run(AbstractModel xmlModel, 
                         Element navigationCase,
                         String toViewId)
  {
    // The task is built and run in one call, and the constructor is private, so no caller ever
    // holds or reuses an instance.
    ReconnectNavigationCaseToTask task = 
      new ReconnectNavigationCaseToTask(navigationCase, toViewId);
    task.run(xmlModel);
  }
  
  // constructor
  private ReconnectNavigationCaseToTask(Element navigationCase, 
                                        String toViewId)
  {
    super(TRANSACTION_NAME);
    mNavigationCase = navigationCase;
    mToViewId = toViewId;
  }
  
  protected void performTask(AbstractModel model)
  {
    // Find to-view-id element. If it doesn't exist, create one
    Element toViewId = XmlUtils.getChildElement(model,
                                                mNavigationCase,
                                                "to-view-id");    
    // A case that has no to-view-id gets one, so this also gives a target to a case that had none.
    // If a to-view-id exists, it is reused and never duplicated.
    if ( toViewId == null )
    {
      Document document = XmlUtils.getDocument(model);      
      // The new element is created in the root element's namespace, the same namespace as the rest
      // of the document.
      String namespace = XmlUtils.getRootElementNamespace(document);
      toViewId = XmlUtils.createElement(model,
                                        "to-view-id",
                                        namespace);
      mNavigationCase.appendChild(toViewId);
    }
    
    // Any existing text of the to-view-id is replaced, not appended to.
    XmlUtils.setText(model, toViewId, mToViewId);
  }
  
  private static final String TRANSACTION_NAME = JsfDiagramArb.getString(JsfDiagramArb.TRANSACTION_NAME_RECONNECT_NAVIGATION_CASE_TO);
  
  private Element mNavigationCase;
  private String mToViewId;
}
