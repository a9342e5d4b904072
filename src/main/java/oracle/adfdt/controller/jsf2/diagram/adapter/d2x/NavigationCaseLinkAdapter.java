/*
 * Keeps faces-config navigation cases in step with NavigationCaseLink edges on the diagram. Each
 * diagram event becomes one of the transaction tasks in this package. The CrossReference maps each
 * link to its navigation-case element so that later events can find it. Adding a link inserts a
 * case and records the pair, removing a link deletes the case and the entry, and moving the source
 * rebuilds the case under another rule and records it again. Destination, from-outcome, selection
 * and cursor events act on the recorded element.
 */
package oracle.adfdt.controller.jsf2.diagram.adapter.d2x;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.jsf2.diagram.model.NavigationCaseLink;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.diagram.sdm.xmlef.adapter.common.CrossReference;
import oracle.diagram.sdm.xmlef.adapter.d2x.D2XAdapter;

import org.w3c.dom.Element;

class NavigationCaseLinkAdapter
  implements D2XAdapter
{
  @Override
  public void objectAdded(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    // Both ends are cast to PageNode, and their JSP names become the case's from-view-id and
    // to-view-id.
    NavigationCaseLink navigationCaseLink = (NavigationCaseLink)diagramObject;
    PageNode fromNode = (PageNode)navigationCaseLink.getFrom();
    PageNode toPageNode = (PageNode)navigationCaseLink.getTo();
    // Passing null as the rule makes the task find or create the rule for the source page's view
    // id.
    Element navigationCase = InsertNavigationCaseTask.run(xmlModel, null, fromNode.getJspName(), navigationCaseLink.getFromAction(),
                                                          navigationCaseLink.getFromOutcome(), toPageNode.getJspName());
    // A null result means the document had no root element, and then no mapping is recorded.
    if (navigationCase != null)
    {
      crossReference.putEntry(navigationCase, navigationCaseLink);
    }
  }

  @Override
  public void objectRemoved(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    Element sourceElement = crossReference.resolveSourceElement(diagramObject);
    // Links with no recorded element are skipped, so the XML is left untouched for them.
    if (sourceElement != null)
    {
      DeleteNavigationCaseTask.run(xmlModel, sourceElement);

      // Dropping the entry keeps later events for this link from resolving to the deleted element.
      crossReference.removeEntry(diagramObject);
    }
  }

  @Override
  public void linkSourceChanged(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    NavigationCaseLink navigationCaseLink = (NavigationCaseLink)diagramObject;
    DiagramNode previousFromNode = (DiagramNode)navigationCaseLink.getPreviousFrom();
    // If there is no previous source, or the source has not changed, the case's rule does not need
    // to change.
    if (previousFromNode == null)
    {
      return;
    }
    else if (previousFromNode == navigationCaseLink.getFrom())
    {
      return;
    }

    Element oldNavigationCaseElement = crossReference.resolveSourceElement(navigationCaseLink);
    if (oldNavigationCaseElement != null)
    {
      PageNode fromNode = (PageNode)navigationCaseLink.getFrom();
      // The case has to move to the rule for the new source page, so a new element replaces the
      // old one.
      Element newNavigationCaseElement = ReconnectNavigationCaseFromTask.run(xmlModel, oldNavigationCaseElement, fromNode.getJspName());
      // Entries keyed by the link and by the old element are both removed before the new element
      // is recorded for the link.
      crossReference.removeEntry(navigationCaseLink);
      crossReference.removeEntry(oldNavigationCaseElement);
      crossReference.putEntry(newNavigationCaseElement, navigationCaseLink);
    }
  }

  @Override
  public void linkDestinationChanged(IlvSDMModel diagramModel, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    NavigationCaseLink navigationCaseLink = (NavigationCaseLink)diagramObject;
    // The same guards as for the source apply: nothing happens without a previous target, or when
    // the target is unchanged.
    DiagramNode previousToNode = (DiagramNode)navigationCaseLink.getPreviousTo();
    if (previousToNode == null)
    {
      return;
    }
    else if (previousToNode == navigationCaseLink.getTo())
    {
      return;
    }

    Element sourceElement = crossReference.resolveSourceElement(navigationCaseLink);
    if (sourceElement != null)
    {
      PageNode toPageNode = (PageNode)navigationCaseLink.getTo();
      String jspName = toPageNode.getJspName();
      // Unlike a source change, the mapping is not touched here, so the same element stays
      // recorded for the link.
      ReconnectNavigationCaseToTask.run(xmlModel, sourceElement, jspName);
    }
  }

  @Override
  public void propertyChanged(IlvSDMModel diagramModel, Object diagramObject, String propertyName, Object oldValue, Object newValue,
                              CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    if ("fromOutcome".equals(propertyName))
    {
      String oldFromOutcome = (String)oldValue;
      String newFromOutcome = (String)newValue;
      // Equal values, including two nulls, mean nothing changed and no transaction runs. For
      // example, null to "success" edits the XML, and "x" to "x" does not.
      if (!nullSensitiveCompare(oldFromOutcome, newFromOutcome))
      {
        Element sourceElement = crossReference.resolveSourceElement(diagramObject);
        if (sourceElement != null)
        {
          // A null, empty or "*" outcome makes the task remove the from-outcome element instead of
          // writing it.
          EditFromOutcomeTask.run(xmlContext.getModel(), sourceElement, newFromOutcome);
        }
      }
    }
  }

  @Override
  public void selectionChanged(IlvSDMEngine diagramEngine, Object diagramObject, boolean selected, CrossReference crossReference, XmlContext xmlContext,
                               AbstractModel xmlModel)
  {
    Element sourceElement = crossReference.resolveSourceElement(diagramObject);
    if (sourceElement != null)
    {
      SelectElementTask.run(xmlContext.getModel(), sourceElement, selected);
    }
  }

  @Override
  public void cursorLocationChanged(IlvSDMEngine diagramEngine, Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    Element sourceElement = crossReference.resolveSourceElement(diagramObject);
    if (sourceElement != null)
    {
      SetCursorLocationTask.run(xmlContext.getModel(), sourceElement);
    }
  }

  @Override
  public Element getSourceElement(Object diagramObject, CrossReference crossReference, XmlContext xmlContext, AbstractModel xmlModel)
  {
    // Null when the link has no recorded element.
    return crossReference.resolveSourceElement(diagramObject);
  }

  /**
   * This method behaves like equals (which is used to implement it) except it returns true if both objects are null. Obviously if one is null and
   * the other isn't then false is returned.
   */
  private static boolean nullSensitiveCompare(Object lhs, Object rhs)
  {
    if (lhs == null)
    {
      return rhs == null;
    }
    return lhs.equals(rhs);
  }
}
