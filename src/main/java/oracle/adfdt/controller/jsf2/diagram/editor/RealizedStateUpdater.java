/*
 * Keeps each page node's realized flag current while a JSF diagram is open: JsfDiagram.open
 * registers it for JSP source nodes, and close unregisters it. A save, delete or rename first runs
 * the superclass callback, then refreshes every page node in the model given at construction.
 */
package oracle.adfdt.controller.jsf2.diagram.editor;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.net.URL;
import java.util.Enumeration;

import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

class RealizedStateUpdater extends NodeListener {
  RealizedStateUpdater(JsfDiagram diagram, IlvSDMModel diagramModel) {
    mDiagram = diagram;
    mDiagramModel = diagramModel;
  }
  
  // Refresh the realized state of the page nodes on "saved"
  @Override
  public void nodeSaved(NodeEvent nodeEvent) {
    super.nodeSaved(nodeEvent);
    refreshDiagramObjects();
  }

  // Refresh the realized state of the page nodes on "deleted"
  @Override
  public void nodeDeleted(NodeEvent nodeEvent) {
    super.nodeDeleted(nodeEvent);
    refreshDiagramObjects();
  }

  // Refresh the realized state of the page nodes on "renamed"
  @Override
  public void nodeRenamed(NodeEvent nodeEvent, URL oldUrl, URL newUrl) {
    super.nodeRenamed(nodeEvent, oldUrl, newUrl);
    refreshDiagramObjects();
  }

  /**
   * Every page node is refreshed whatever JSP the event names, and other objects such as
   * navigation links are skipped. The engine is looked up from the diagram context on each call,
   * not stored.
   */
  private void refreshDiagramObjects() {
    IlvSDMEngine diagramEngine = SDMDiagramContextUtil.getSDMEngine(mDiagram.getDiagramContext());
    Enumeration objects = mDiagramModel.getObjects();
    while (objects.hasMoreElements()) {
      Object diagramObject = objects.nextElement();
      if (diagramObject instanceof PageNode) {
        PageNode pageNode = (PageNode)diagramObject;
        pageNode.refreshRealizedProperty(diagramEngine);
      }
    }
  }
  
  /**
   * Both are set once in the constructor.
   */
  private JsfDiagram mDiagram;
  private IlvSDMModel mDiagramModel;
}
