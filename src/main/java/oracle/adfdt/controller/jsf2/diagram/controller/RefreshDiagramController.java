package oracle.adfdt.controller.jsf2.diagram.controller;

import ilog.views.IlvManagerViewInteractor;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.common.diagram.controller.AbstractCommonHandler;
import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.jsf2.diagram.editor.JsfDiagramEditor;
import oracle.adfdt.controller.jsf2.diagram.model.NavigationCaseLink;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.diagram.sdm.undo.SDMEngineAdjustingCommand;
import oracle.diagram.sdm.undo.SDMRemoveObjectCommand;
import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * Controller for the refresh of the JSF diagram.
 */
class RefreshDiagramController extends AbstractCommonHandler
  implements Controller {

  /**
   * Controller update method that determines whether the action should
   * be enabled or disabled.
   * @param action the triggering IDE Action.
   * @param context context from which the action was triggered.
   */
  public boolean update(IdeAction action, Context context) {
    // Returns false without touching the enabled state when the editor is not a JSF diagram
    // editor.
    DiagramEditor editor = getDiagramEditor(context);
    if (editor instanceof JsfDiagramEditor) {
      action.setEnabled(true);
      return true;
    }
    return false;
  }

  /**
   * Controller handler method. Performs the refresh action.
   * @param action the triggering IDE Action.
   * @param context context from which the action was triggered.
   */
  public boolean handleEvent(IdeAction action, Context context) {
    DiagramEditor editor = getDiagramEditor(context);
    if (editor instanceof JsfDiagramEditor) {
      // Commit any pending in-place edit before removing objects.
      IlvManagerViewInteractor interactor = 
        editor.getActiveManagerView().getInteractor();
      if (interactor instanceof InPlaceEditor) {
        ((InPlaceEditor)interactor).commit(0);
      }

      IlvSDMEngine diagramEngine = 
        SDMDiagramContextUtil.getSDMEngine(editor.getActiveManagerView());

      // The page set is computed before the transaction begins, so it reflects the diagram as it
      // was before any removal.
      Set<PageNode> pageNodes = determinePageNodesToRemove(diagramEngine);

      // The adjusting toggles and every removal share one transaction. If any step throws, the
      // whole transaction is aborted; otherwise it is ended.
      CommandProcessor.getInstance().beginTrans(TRANSACTION_NAME);

      boolean exceptionOccured = false;
      
      try {
        // Set adjusting to true.
        Command cmd = new SDMEngineAdjustingCommand(diagramEngine, true);
        cmd.setContext(context);
        CommandProcessor.getInstance().invoke(cmd);

        IlvSDMModel diagramModel = diagramEngine.getModel();

        for (PageNode pageNode: pageNodes) {
          // Remove the page node through SDMRemoveObjectCommand.
          SDMRemoveObjectCommand removeCommand = 
            new SDMRemoveObjectCommand(diagramModel, pageNode);
          removeCommand.setContext(context);
          CommandProcessor.getInstance().invoke(removeCommand);
        }
      } catch (Exception e) {
        // The exception is only recorded here; the finally block uses the flag to choose between
        // abortTrans and endTrans.
        exceptionOccured = true;
      }
      finally {
        // This inner try makes sure that a failure while resetting adjusting still lets the
        // transaction be closed.
        try {
          // Make sure, that adjusting is set back to false in any case.
          Command cmd = new SDMEngineAdjustingCommand(diagramEngine, false);
          cmd.setContext(context);
          CommandProcessor.getInstance().invoke(cmd);
        } catch (Exception e) {/* ignored */}
        if (exceptionOccured) {
          CommandProcessor.getInstance().abortTrans();
        }
        else {
          CommandProcessor.getInstance().endTrans();
        }
      }

      FacesConfigNode sourceNode = (FacesConfigNode)context.getNode();
      XmlContext xmlContext = FacesConfigNode.getXmlContext(context);
      XmlModel xmlModel = xmlContext.getModel();
      // The faces-config document is reparsed after the transaction has closed, whether it was
      // ended or aborted.
      xmlModel.getDomModel().forceReparse();

      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Returns the page nodes that are neither the source nor the target of any navigation case link.
   * For example, pages A, B and C with a single link A->B give {C}. An empty diagram gives an
   * empty set. Both link ends are cast to PageNode, so a link to any other object type throws
   * ClassCastException.
   */
  private Set<PageNode> determinePageNodesToRemove(IlvSDMEngine diagramEngine) {
    // Determine pages to be removed:
    Set<PageNode> pageNodes = new HashSet<PageNode>();
    Set<PageNode> linkedNodes = new HashSet<PageNode>();
    Enumeration objEnum = diagramEngine.getAllObjects();
    while (objEnum.hasMoreElements()) {
      Object obj = objEnum.nextElement();
      if (obj instanceof PageNode) {
        pageNodes.add((PageNode)obj);
      }
      else if (obj instanceof NavigationCaseLink) {
        // save all linked page nodes
        NavigationCaseLink link = (NavigationCaseLink)obj;
        PageNode from = (PageNode)link.getFrom();
        linkedNodes.add(from);
        PageNode to = (PageNode)link.getTo();
        linkedNodes.add(to);
      }
    }
    // remove all pages which are not linked 
    pageNodes.removeAll(linkedNodes);
    return pageNodes;
  }

  /**
   * Resolved from the resource bundle once, when the class loads.
   */
  private static final String TRANSACTION_NAME = 
    JsfDiagramArb.getString(JsfDiagramArb.TRANSACTION_NAME_REFRESH);
}
