/*
 * Adds a new navigation-case to the XML model and returns the created element. The caller either
 * names the navigation-rule that should hold the case, or gives a from-view-id. With a
 * from-view-id, performTask reuses the first top-level rule with that from-view-id, or adds a new
 * rule that carries it. The case then gets optional from-action and from-outcome children and a
 * to-view-id child. run reads the created element back through getNavigationCase after the task
 * has run, so the result is null when the document has no root element.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import java.util.List;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class InsertNavigationCaseTask
  extends FixedNameTransactionTask
{
  public static Element run(AbstractModel xmlModel, Element navigationRule, String fromViewId, String fromAction, String fromOutcome, String toViewId)
  {
    InsertNavigationCaseTask task = new InsertNavigationCaseTask(navigationRule, fromViewId, fromAction, fromOutcome, toViewId);
    task.run(xmlModel);
    return task.getNavigationCase();
  }

  private InsertNavigationCaseTask(Element navigationRule, String fromViewId, String fromAction, String fromOutcome, String toViewId)
  {
    super(TRANSACTION_NAME);
    // At least one of the two is required: with neither, performTask would have no rule to use and
    // no view id to look a rule up by.
    if (navigationRule == null && fromViewId == null)
    {
      throw new IllegalArgumentException("Must specify navigationRule or fromViewId");
    }
    mNavigationRule = navigationRule;
    mFromViewId = fromViewId;
    mFromAction = fromAction;
    mFromOutcome = fromOutcome;
    mToViewId = toViewId;
  }

  @Override
  protected void performTask(AbstractModel model)
  {
    // A supplied rule is used as it is, and mFromViewId is then ignored.
    Element actualNavigationRule = mNavigationRule;
    Document doc = model.getDocument();
    String namespace = XmlUtils.getRootElementNamespace(doc);

    Element docElem = doc.getDocumentElement();
    // An empty document has nowhere to put a rule, so nothing is created and the returned case
    // stays null.
    if (docElem == null)
    {
      return;
    }
    // If we have not been passed in a navigationRule element to insert the case into then either find an existing rule for the specified
    // fromViewId or create a new one to contain the new case.
    if (actualNavigationRule == null)
    {
      // Only direct children of the root are searched, and the first match wins. For example, if
      // two rules are both for /a.jsp, the case goes into the earlier one.
      List<Element> navigationRules = XmlUtils.getChildElements(model, docElem, "navigation-rule");
      for (Element navigationRule : navigationRules)
      {
        String currentFromViewId = XmlUtils.getChildElementText(model, navigationRule, "from-view-id");
        // A rule whose from-view-id text comes back null never matches.
        if (currentFromViewId != null && currentFromViewId.equals(mFromViewId))
        {
          actualNavigationRule = navigationRule;
          break;
        }
      }
      if (actualNavigationRule == null)
      {
        // The new rule gets mFromViewId as its from-view-id, so a later insert for the same view
        // finds it through the loop above.
        actualNavigationRule = XmlUtils.createElement(model, "navigation-rule", namespace);
        XmlUtils.addChildElement(model, docElem, actualNavigationRule);
        Element fromViewId = XmlUtils.createElement(model, "from-view-id", namespace);
        XmlUtils.setText(model, fromViewId, mFromViewId);
        XmlUtils.addChildElement(model, actualNavigationRule, fromViewId);
      }
    }
    mNavigationCase = XmlUtils.createElement(model, "navigation-case", namespace);
    XmlUtils.addChildElement(model, actualNavigationRule, mNavigationCase);
    // from-action and from-outcome are written only when given. to-view-id is always created, with
    // whatever mToViewId holds.
    if (mFromAction != null)
    {
      Element fromAction = XmlUtils.createElement(model, "from-action", namespace);
      XmlUtils.setText(model, fromAction, mFromAction);
      XmlUtils.addChildElement(model, mNavigationCase, fromAction);
    }
    if (mFromOutcome != null)
    {
      Element fromOutcome = XmlUtils.createElement(model, "from-outcome", namespace);
      XmlUtils.setText(model, fromOutcome, mFromOutcome);
      XmlUtils.addChildElement(model, mNavigationCase, fromOutcome);
    }
    Element toViewId = XmlUtils.createElement(model, "to-view-id", namespace);
    XmlUtils.setText(model, toViewId, mToViewId);
    XmlUtils.addChildElement(model, mNavigationCase, toViewId);
  }

  /**
   * Holds the case created by the last performTask, and is read by run only after the task has
   * run.
   */
  private Element getNavigationCase()
  {
    return mNavigationCase;
  }

  private static final String TRANSACTION_NAME = JsfDiagramArb.getString(JsfDiagramArb.TRANSACTION_NAME_INSERT_NAVIGATION_CASE);

  private Element mNavigationRule;
  private String mFromViewId;
  private String mFromAction;
  private String mFromOutcome;
  private String mToViewId;
  /**
   * Set by performTask and returned by run. It stays null if performTask returned early.
   */
  private Element mNavigationCase;
}
