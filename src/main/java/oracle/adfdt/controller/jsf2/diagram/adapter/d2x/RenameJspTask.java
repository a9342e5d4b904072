package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import java.util.List;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Renames a jsp for the diagram by changing the 'from-view-id' and
 * 'to-view-id' elements of the document.
 */
public class RenameJspTask extends FixedNameTransactionTask
{
  /**
   * Creates and runs a RenameJspTask with the given field values
   * @param xmlModel the active abstract model
   * @param oldJspName old name of the JSP
   * @param newJspName new name of the JSP
   */
  public static void run(AbstractModel xmlModel, 
                         String oldJspName,
                         String newJspName)
  {
    RenameJspTask task = 
      new RenameJspTask(oldJspName, newJspName);
    task.run(xmlModel);
  }
  
  // constructor
  private RenameJspTask(String oldJspName, String newJspName)
  {
    super(TRANSACTION_NAME);
    mOldJspName = oldJspName;
    mNewJspName = newJspName;
  }
  
  // Update JSP name if it appears as a source or destination in the document
  protected void performTask(AbstractModel model)
  {  
    // Only the root's navigation-rule children are visited. A view id that appears anywhere else
    // keeps the old name.
    Document doc = model.getDocument();
    
    List<Element> navigationRules = XmlUtils.getChildElements(model, 
                                                              doc.getDocumentElement(),
                                                              "navigation-rule");
        
    for ( Element navigationRule : navigationRules )
    {      
      handleNavigationRule(model, navigationRule);   
    }
  }              
  
  /**
   * The rule's source and each case's target are checked separately. A case that leads back to its
   * own rule's view is therefore renamed at both ends.
   */
  private void handleNavigationRule(AbstractModel model,
                                    Element navigationRule)
  {
    // Update the 'from-view-id' element of the navigation rule    
    Element fromViewId = XmlUtils.getChildElement(model,
                                                  navigationRule,
                                                  "from-view-id");
    if ( fromViewId != null )
    {
      String currentFromViewId = XmlUtils.getText(model, fromViewId);
      // The match is exact and case-sensitive, so a name that only shares a prefix with
      // mOldJspName is left alone. A from-view-id with no text is left unchanged.
      if ( currentFromViewId != null && 
           currentFromViewId.equals(mOldJspName) )
      {
        XmlUtils.setText(model, fromViewId, mNewJspName);
      }
    }
    
    // Update all navigation-case elements of the navigation rule
    List<Element> navigationCases = XmlUtils.getChildElements(model,
                                                              navigationRule,
                                                              "navigation-case");    
    for ( Element navigationCase : navigationCases )
    {
      handleNavigationCase(model, navigationCase);
    }
  }
  
  /**
   * Only the case's to-view-id is checked and rewritten. If there is no to-view-id, nothing
   * happens.
   */
  private void handleNavigationCase(AbstractModel model,
                                    Element navigationCase)
  {
    // Update the content of this element:
    // to-view-id
    Element toViewId = XmlUtils.getChildElement(model,navigationCase,"to-view-id");
    if ( toViewId != null )
    {
      String currentToViewId = XmlUtils.getText(model, toViewId);
      if ( currentToViewId != null &&
           currentToViewId.equals(mOldJspName) )
      {
        XmlUtils.setText(model, toViewId, mNewJspName);
      }    
    }
  }
  
  private static final String TRANSACTION_NAME = JsfDiagramArb.getString(JsfDiagramArb.TRANSACTION_NAME_RENAME_PAGE);
    
  /** JSP's old name */
  private String mOldJspName;
  
  /** JSP's new name */
  private String mNewJspName;
}
