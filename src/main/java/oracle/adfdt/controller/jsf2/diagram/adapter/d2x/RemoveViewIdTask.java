package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import java.util.List;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Removes a node from the diagram and that nodes navigation cases to the
 * diagram by deleting the navigation rule and/or navigation case elements from
 * the document.
 */
public class RemoveViewIdTask extends FixedNameTransactionTask
{
  /**
   * Creates and runs a RemoveViewIdTask with the given field values
   * @param xmlModel the active AbstractModel.
   * @param viewId the id of the source node
   */
  public static void run(AbstractModel xmlModel,
                         String viewId)
  {
    RemoveViewIdTask task = new RemoveViewIdTask(viewId);
    task.run(xmlModel);
  }

  private RemoveViewIdTask(String viewId)
  {
    super(TRANSACTION_NAME);
    
    // Matched as exact text against both from-view-id and to-view-id.
    mViewId = viewId;
  }

  /**
   * Remove the navigation rule and case elements associated with a given from-view-id.
   */  
  protected void performTask(AbstractModel model) 
  {
    Document doc = model.getDocument();
    
    List<Element> navigationRules = XmlUtils.getChildElements(model, 
                                                              doc.getDocumentElement(),
                                                              "navigation-rule");
        
    // Each rule is handled in one of two ways. If its from-view-id is the removed view, the whole
    // rule goes with all its cases. Otherwise only the cases whose to-view-id is the view are
    // dropped.
    for ( Element navigationRule : navigationRules )
    {      
      String currentFromViewId = 
        XmlUtils.getChildElementText(model,
                                     navigationRule, 
                                     "from-view-id");
      
      // A rule with no from-view-id never matches here and falls through to the case-by-case
      // branch.
      if ( currentFromViewId != null && 
           currentFromViewId.equals(mViewId) )
      {
        // Entire navigation rule must go
        XmlUtils.removeChildElement(model, 
                                    doc.getDocumentElement(),
                                    navigationRule);
      }
      else
      {        
        List<Element> navigationCases = XmlUtils.getChildElements(model,
                                                                  navigationRule,
                                                                  "navigation-case");
                    
        for ( Element navigationCase : navigationCases )
        {
          String currentToViewId = 
            XmlUtils.getChildElementText(model, 
                                         navigationCase,
                                         "to-view-id");
      
          // A case with no to-view-id is kept.
          if ( currentToViewId != null && 
               currentToViewId.equals(mViewId) )
          {
            // Remove navigation case
            XmlUtils.removeChildElement(model, navigationRule, navigationCase);
          }
        }
        
        // Did we leave nothing with the navigation rule?
        navigationCases = XmlUtils.getChildElements(model,
                                                    navigationRule,
                                                    "navigation-case");
        
        // The case list is read again after the removals, so the count is what is left. A rule
        // that had no navigation-case to begin with is also removed here, even if none of its
        // cases matched.
        if ( navigationCases.size() == 0 )
        {
          XmlUtils.removeChildElement(model, 
                                      doc.getDocumentElement(), 
                                      navigationRule);
        }
      }
    }
  }

  private static final String TRANSACTION_NAME = JsfDiagramArb.getString(JsfDiagramArb.TRANSACTION_NAME_DELETE);
  
  // Id of view whose navigation rule should be removed
  private String mViewId;
}
