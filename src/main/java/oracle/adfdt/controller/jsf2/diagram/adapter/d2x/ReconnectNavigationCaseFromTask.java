/*
 * Moves a navigation case to the navigation-rule of a different source view. It copies the case's
 * from-outcome, from-action and to-view-id text, deletes the old case, and builds a new case under
 * a matching or new rule. run creates the task, runs it against the model and returns the new case
 * element, which replaces the old one. Only those three children are carried over, and anything
 * else inside the old case is not copied.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import java.util.List;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reconnect the navigation case to a new parent navigation rule.
 * 
 * Ensure that if removing the old <navigation-case> has left a <navigation-rule> with no children then remove it from the faces-config since it is 
 * no longer needed.
 * 
 * Ensure that if a new parent navigation rule is needed it is created and inserted into the faces-config.
 */
public class ReconnectNavigationCaseFromTask
  extends FixedNameTransactionTask
{
  public static Element run(AbstractModel xmlModel, Element oldNavigationCase, String newFromViewId)
  {
    ReconnectNavigationCaseFromTask task = new ReconnectNavigationCaseFromTask(oldNavigationCase, newFromViewId);
    task.run(xmlModel);
    return task.getNewNavigationCase();
  }

  private ReconnectNavigationCaseFromTask(Element oldNavigationCaseElement, String newFromViewId)
  {
    super(TRANSACTION_NAME);
    mOldNavigationCase = oldNavigationCaseElement;
    mNewFromViewId = newFromViewId;
  }

  @Override
  protected void performTask(AbstractModel model)
  {
    // The enclosing rule and the child texts are read before removal, while the case is still
    // attached and intact.
    Element oldNavigationRuleElement = XmlUtils.findAncestorElement(model, mOldNavigationCase, "navigation-rule");
    // A null text here means that child is left out of the new case, except to-view-id, which is
    // always created.
    String fromOutcome = XmlUtils.getChildElementText(model, mOldNavigationCase, "from-outcome");
    String fromAction = XmlUtils.getChildElementText(model, mOldNavigationCase, "from-action");
    String toViewId = XmlUtils.getChildElementText(model, mOldNavigationCase, "to-view-id");

    // Removal comes first. So when the new view id equals the old one and this was the rule's only
    // case, the rule is deleted and then a new one is created for the same view.
    removeNavigationCase(model, oldNavigationRuleElement, mOldNavigationCase);
    mNewNavigationCase = createNavigationCase(model, mNewFromViewId, fromOutcome, fromAction, toViewId);
  }

  private void removeNavigationCase(AbstractModel model, Element navigationRule, Element navigationCase)
  {
    XmlUtils.removeChildElement(model, navigationRule, navigationCase);
    List<Element> navigationCases = XmlUtils.getChildElements(model, navigationRule, "navigation-case");
    // Only navigation-case children are counted, so a rule left with just its from-view-id is
    // removed.
    if (navigationCases.size() == 0)
    {
      XmlUtils.removeChildElement(model, (Element)navigationRule.getParentNode(), navigationRule);
    }
  }

  private Element createNavigationCase(AbstractModel model, String fromViewId, String fromOutcome, String fromAction, String toViewId)
  {
    Element actualNavigationRule = null;
    Document doc = model.getDocument();
    String namespace = XmlUtils.getRootElementNamespace(doc);
    // Searches only direct children of the root, and takes the first rule whose from-view-id text
    // equals fromViewId.
    List<Element> navigationRules = XmlUtils.getChildElements(model, doc.getDocumentElement(), "navigation-rule");
    for (Element navigationRule : navigationRules)
    {
      String currentFromViewId = XmlUtils.getChildElementText(model, navigationRule, "from-view-id");
      if (currentFromViewId != null && currentFromViewId.equals(fromViewId))
      {
        actualNavigationRule = navigationRule;
        break;
      }
    }
    if (actualNavigationRule == null)
    {
      // With no matching rule, a new one is added under the root with fromViewId as its
      // from-view-id.
      actualNavigationRule = XmlUtils.createElement(model, "navigation-rule", namespace);
      XmlUtils.addChildElement(model, doc.getDocumentElement(), actualNavigationRule);
      Element fromViewIdElement = XmlUtils.createElement(model, "from-view-id", namespace);
      XmlUtils.setText(model, fromViewIdElement, fromViewId);
      XmlUtils.addChildElement(model, actualNavigationRule, fromViewIdElement);
    }
    Element navigationCase = XmlUtils.createElement(model, "navigation-case", namespace);
    XmlUtils.addChildElement(model, actualNavigationRule, navigationCase);
    // The new case is built like InsertNavigationCaseTask's: optional from-action and
    // from-outcome, then a to-view-id that is always created.
    if (fromAction != null)
    {
      Element fromActionElement = XmlUtils.createElement(model, "from-action", namespace);
      XmlUtils.setText(model, fromActionElement, fromAction);
      XmlUtils.addChildElement(model, navigationCase, fromActionElement);
    }
    if (fromOutcome != null)
    {
      Element fromOutcomeElement = XmlUtils.createElement(model, "from-outcome", namespace);
      XmlUtils.setText(model, fromOutcomeElement, fromOutcome);
      XmlUtils.addChildElement(model, navigationCase, fromOutcomeElement);
    }
    Element toViewIdElement = XmlUtils.createElement(model, "to-view-id", namespace);
    XmlUtils.setText(model, toViewIdElement, toViewId);
    XmlUtils.addChildElement(model, navigationCase, toViewIdElement);
    // Returned to performTask, which stores it for getNewNavigationCase.
    return navigationCase;
  }

  /**
   * Null until performTask has run.
   */
  private Element getNewNavigationCase()
  {
    return mNewNavigationCase;
  }

  private static final String TRANSACTION_NAME = JsfDiagramArb.getString(JsfDiagramArb.TRANSACTION_NAME_RECONNECT_NAVIGATION_CASE_FROM);

  private Element mOldNavigationCase;
  private String mNewFromViewId;
  private Element mNewNavigationCase;
}
