/*
 * Removes one navigation-case element from the XML model and, when that leaves its parent
 * navigation-rule with no navigation-case children, removes the rule too. The static run wraps the
 * element in a task and hands it to the inherited run with the model, and performTask holds the
 * edit.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import java.util.List;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Element;

public class DeleteNavigationCaseTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel xmlModel, Element navigationCase)
  {
    DeleteNavigationCaseTask task = new DeleteNavigationCaseTask(navigationCase);
    task.run(xmlModel);
  }

  private DeleteNavigationCaseTask(Element navigationCase)
  {
    super(TRANSACTION_NAME);
    // A null case is rejected at construction, so performTask can use the element without checking
    // it.
    if (navigationCase == null)
    {
      throw new IllegalArgumentException("Must specify navigationCase");
    }
    mNavigationCase = navigationCase;
  }

  @Override
  protected void performTask(AbstractModel model)
  {
    // If the element is no longer part of the model's document, the task changes nothing.
    if (model.isInModelDocumentHierarchy(mNavigationCase))
    {
      // Remove mNavigationCase from its parent navigation rule
      Element owningNavigationRule = (Element)mNavigationCase.getParentNode();
      XmlUtils.removeChildElement(model, owningNavigationRule, mNavigationCase);
      // If the navigation rule now contains no cases, delete it.
      List<Element> remainingNavigationCases = XmlUtils.getChildElements(model, owningNavigationRule, "navigation-case");
      // Only navigation-case children are counted, so a rule left holding just its from-view-id is
      // removed as well.
      if (remainingNavigationCases.size() == 0)
      {
        XmlUtils.removeChildElement(model, (Element)owningNavigationRule.getParentNode(), owningNavigationRule);
      }
    }
  }

  private static final String TRANSACTION_NAME = JsfDiagramArb.getString(JsfDiagramArb.TRANSACTION_NAME_DELETE_NAVIGATION_CASE);

  private Element mNavigationCase;
}
