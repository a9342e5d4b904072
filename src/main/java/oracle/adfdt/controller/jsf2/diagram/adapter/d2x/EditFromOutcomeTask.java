/*
 * Sets or clears the from-outcome child of one navigation-case element in the XML model. run wraps
 * the arguments in a task and runs it against the model. performTask then either removes an
 * existing from-outcome, or reuses or creates one and writes the new text into it.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class EditFromOutcomeTask
  extends FixedNameTransactionTask
{
  public static void run(AbstractModel xmlModel, Element navigationCase, String fromOutcome)
  {
    EditFromOutcomeTask task = new EditFromOutcomeTask(navigationCase, fromOutcome);
    task.run(xmlModel);
  }

  private EditFromOutcomeTask(Element navigationCase, String fromOutcome)
  {
    super(TRANSACTION_NAME);
    mNavigationCase = navigationCase;
    mFromOutcome = fromOutcome;
  }

  @Override
  protected void performTask(AbstractModel model)
    throws XmlCommitException
  {
    Element fromOutcomeElement = XmlUtils.getChildElement(model, mNavigationCase, "from-outcome");

    // Null, empty and "*" all mean no outcome condition, so the element is removed rather than
    // written. For example, "*" with an existing <from-outcome>x</from-outcome> deletes that
    // element, and with none present nothing changes.
    if (mFromOutcome == null || mFromOutcome.length() == 0 || mFromOutcome.equals("*"))
    {
      if (fromOutcomeElement != null)
      {
        XmlUtils.removeChildElement(model, mNavigationCase, fromOutcomeElement);
      }
    }
    else
    {
      if (fromOutcomeElement == null)
      {
        // The new element takes the root element's namespace so that it matches the rest of the
        // document.
        Document document = XmlUtils.getDocument(model);
        String namespace = XmlUtils.getRootElementNamespace(document);
        fromOutcomeElement = XmlUtils.createElement(model, "from-outcome", namespace);
        // Where among the case's children the new element lands is decided by
        // DomPositionFactory.inside, not here.
        model.insertNode(fromOutcomeElement, DomPositionFactory.inside(mNavigationCase), false);
      }
      // Runs for both a reused and a freshly created element, so any previous text is replaced.
      XmlUtils.setText(model, fromOutcomeElement, mFromOutcome);
    }
  }

  private static final String TRANSACTION_NAME = JsfDiagramArb.getString(JsfDiagramArb.TRANSACTION_NAME_EDIT_FROM_OUTCOME);

  private Element mNavigationCase;
  private String mFromOutcome;
}
