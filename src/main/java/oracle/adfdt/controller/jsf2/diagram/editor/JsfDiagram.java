package oracle.adfdt.controller.jsf2.diagram.editor;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.awt.datatransfer.DataFlavor;
import java.util.Map;

import oracle.adfdt.controller.common.diagram.controller.DiagramControllerPlugin;
import oracle.adfdt.controller.common.diagram.editor.Diagram;
import oracle.adfdt.controller.common.diagram.navigator.DiagramNodePlugin;
import oracle.adfdt.controller.common.diagram.navigator.SimpleDiagramNodePlugin;
import oracle.adfdt.controller.common.diagram.navigator.XMLSourceNodeBridge;
import oracle.adfdt.controller.common.source.gui.LayoutEditorGuiFactory;
import oracle.adfdt.controller.common.util.EditorNodeTally;
import oracle.adfdt.controller.jsf2.diagram.adapter.d2x.JsfD2XAdapterFactory;
import oracle.adfdt.controller.jsf2.diagram.adapter.x2d.JsfX2DAdapterFactory;
import oracle.adfdt.controller.jsf2.diagram.controller.JsfDropPlugin;
import oracle.adfdt.controller.jsf2.diagram.filter.d2x.JsfD2XEventFilter;
import oracle.adfdt.controller.jsf2.diagram.filter.d2x.JsfD2XRefreshFilter;
import oracle.adfdt.controller.jsf2.diagram.filter.x2d.JsfX2DEventFilter;
import oracle.adfdt.controller.jsf2.diagram.menu.JsfDiagramMainMenuPlugin;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramNode;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramNodeUtils;
import oracle.adfdt.controller.jsf2.diagram.palette.JsfDiagramPalettePlugin;
import oracle.adfdt.controller.jsf2.diagram.toolbar.JsfDiagramToolbarPlugin;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.bali.xml.model.XmlUsage;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.controller.ControllerPlugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.menu.DiagramMainMenuPlugin;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.editor.OpenAbortedException;
import oracle.ide.model.Node;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * Graphical JSF diagram for viewing the net of pages and
 * navigation cases.
 */
class JsfDiagram extends Diagram {
  /**
   * The D2X event filter is built with this diagram's context; the other factories and filters are
   * shared instances.
   */
  JsfDiagram() {
    super(XmlUsage.LAYOUT_EDITOR);

    // Set up the adapter factories and event filters of the diagram.

    setX2DAdapterFactory(JsfX2DAdapterFactory.getInstance());
    setD2XAdapterFactory(JsfD2XAdapterFactory.getInstance());

    setX2DEventFilter(JsfX2DEventFilter.getInstance());
    setD2XEventFilter(new JsfD2XEventFilter(getDiagramContext()));

    setD2XRefreshFilter(JsfD2XRefreshFilter.getInstance());
  }

  @Override
  public void open() {
    // The finally block hides the wait cursor on every exit, including OpenAbortedException.
    Ide.getWaitCursor().show(350);
    try {
      // Get the top-level context
      Context context = getContext();
      FacesConfigNode sourceNode = (FacesConfigNode)context.getNode();

      try {
        // The diagram node and the bridge are set up before super.open();
        // findOrCreateGraphSystemFromContext dereferences mDiagramNode.
        mDiagramNode = JsfDiagramNodeUtils.findOrCreateDiagramNode(context);

        // Create a XMLSourceNodeBridge for the source node and register it
        // as a listener on the diagram node.
        mXMLSourceNodeBridge = new XMLSourceNodeBridge(sourceNode);
        mDiagramNode.addNodeListener(mXMLSourceNodeBridge);
      }
      catch (Exception e) {
        // Any failure here, including from the listener registration, becomes an
        // OpenAbortedException that carries only the message. Fields already assigned stay
        // assigned.
        throw new OpenAbortedException(e.getMessage());
      }
  
      // Fully open the diagram
      super.open();

      // Get the DiagramContext and DiagramEngine objects
      DiagramContext diagramContext = getDiagramContext();
      // The engine is looked up only after super.open() has completed.
      IlvSDMEngine diagramEngine =
        SDMDiagramContextUtil.getSDMEngine(diagramContext);

      // Register the plugin for the palette
      diagramContext.addPlugin(PalettePlugin.class,
                               new JsfDiagramPalettePlugin(
        diagramContext));

      // Register the plugin for the diagramNode instance:
      diagramContext.addPlugin(DiagramNodePlugin.class, 
                               new SimpleDiagramNodePlugin(mDiagramNode));

      // Register controller plugin:
      XmlController xmlController = 
        XmlController.getXmlController(XmlUsage.LAYOUT_EDITOR);
      DiagramControllerPlugin controllerPlugin =
        new DiagramControllerPlugin(xmlController);
      diagramContext.addPlugin(ControllerPlugin.class, controllerPlugin);

      // Register the plugin for the toolbar
      JsfDiagramToolbarPlugin toolbarPlugin =
        new JsfDiagramToolbarPlugin(diagramContext);
      diagramContext.addPlugin(ToolbarPlugin.class, toolbarPlugin);

      // Register the plugin for the main menu
      JsfDiagramMainMenuPlugin mainMenuPlugin =
        new JsfDiagramMainMenuPlugin(context);
      diagramContext.addPlugin(DiagramMainMenuPlugin.class,
                               mainMenuPlugin);

      // register plugin for dropping JSPs into the diagram:
      JsfDropPlugin dropPlugin = new JsfDropPlugin(MY_DATA_FLAVOR);
      diagramContext.addPlugin(DiagramDropPlugin.class, dropPlugin);

      // An updater is created only when markEditorOpen returns true. close() removes it only when
      // markEditorClose returns true, so the two calls must stay paired for each source node. The
      // updater is kept in the node's transient properties so that close() can unregister the same
      // instance.
      if (EditorNodeTally.markEditorOpen(sourceNode)) {
        Map sourceNodeTransientProperties = sourceNode.getTransientProperties();
        IlvSDMModel diagramModel = diagramEngine.getModel();
        RealizedStateUpdater pageNodeRealizedStateUpdater =
          new RealizedStateUpdater(this, diagramModel);
        sourceNodeTransientProperties.put(
          PAGE_NODE_REALIZED_STATE_UPDATER_INITIALIZED_OBJECT_KEY,
          pageNodeRealizedStateUpdater);
        // The listener is registered for the JspSourceNode type as a whole, so saving, deleting or
        // renaming any JSP refreshes this diagram's page nodes.
        Node.addNodeListenerForType(JspSourceNode.class,
                                    pageNodeRealizedStateUpdater);
      }
    }
    finally {
      Ide.getWaitCursor().hide();
    }
  }

  /**
   * close() requires a successful open(), because mDiagramNode is dereferenced without a null
   * check.
   */
  @Override
  public void close() {
    Context context = getContext();
    FacesConfigNode sourceNode = (FacesConfigNode)context.getNode();
    if (EditorNodeTally.markEditorClose(sourceNode)) {
      Map sourceNodeTransientProperties = sourceNode.getTransientProperties();
      RealizedStateUpdater pageNodeRealizedStateUpdater =
        (RealizedStateUpdater)sourceNodeTransientProperties.remove(
          PAGE_NODE_REALIZED_STATE_UPDATER_INITIALIZED_OBJECT_KEY);
      Node.removeNodeListenerForType(JspSourceNode.class,
                                     pageNodeRealizedStateUpdater);
    }
    // Listeners are removed before super.close(), and the fields are cleared only afterwards.
    mDiagramNode.removeNodeListener(mXMLSourceNodeBridge);
    super.close();

    // Release memory no longer needed
    mDiagramNode = null;
    mXMLSourceNodeBridge = null;
  }

  /**
   * The GUI and view factories are registered for the LAYOUT_EDITOR usage before the superclass
   * initializes its context.
   */
  @Override
  public void initContext(Context mainContext, 
                          Context jsfDiagnostics) {
    // Register the XmlGuiFactory and XmlViewFactory for source editor support
    // for the LAYOUT_EDITOR XmlUsage:
    JDevXmlContext xmlContext =
      JDevXmlContext.getXmlContext(mainContext);
    xmlContext.registerGuiFactory(LayoutEditorGuiFactory.getInstance());
    xmlContext.registerViewFactory(
      JsfDiagramXmlViewFactory.getInstance());

    super.initContext(mainContext, 
                      jsfDiagnostics);
  }

  protected Node getDiagramNode() {
    return mDiagramNode;
  }

  /**
   * Valid only between open() and close(), while mDiagramNode is set.
   */
  protected Object findOrCreateGraphSystemFromContext(Context context)
   throws Exception {
     // Just return the engine stored in the diagramNode object.
     return mDiagramNode.getEngine();
   }

  /**
   * Drops are accepted in the IDE's context transfer flavor.
   */
  private static final DataFlavor MY_DATA_FLAVOR = 
    TransferableContext.contextFlavor;

  /**
   * Key under which the realized-state updater is stored in the source node's transient
   * properties.
   */
  private static final String PAGE_NODE_REALIZED_STATE_UPDATER_INITIALIZED_OBJECT_KEY = 
    "PageNodeRealizedStateUpdater";
  
  // JSF diagram node that holds the diagram engine.
  // Created when the diagram is opened and released when it is closed.
  private JsfDiagramNode mDiagramNode = null;
  
  // The XMLSourceNodeBridge instance.
  // This is instantiated and added as a NodeListener to the mDiagramNode
  // instance when the diagram is opened.
  private XMLSourceNodeBridge mXMLSourceNodeBridge = null;
}
