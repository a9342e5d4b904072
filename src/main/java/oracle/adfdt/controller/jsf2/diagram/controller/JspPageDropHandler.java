package oracle.adfdt.controller.jsf2.diagram.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.common.util.SourceFileUtils;
import oracle.adfdt.controller.jsf2.diagram.engine.JsfDiagramEngine;
import oracle.adfdt.controller.jsf2.diagram.model.PageNode;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.core.plugin.PluginUtil;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;
import oracle.diagram.framework.dragdrop.handler.DropHandler;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.diagram.sdm.undo.SDMAddObjectCommand;
import oracle.diagram.sdm.undo.SDMEngineAdjustingCommand;
import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Element;
import oracle.jdeveloper.model.JspSourceNode;

/**
 *         Handle drop targeting restricted to "interesting" locations.
 *         <br>Upon dropping,
 *             notify canvas that we have accepted and/or if the node underneath
 *             drop location is a PageNode, add contents to that node, if not
 *             add a new PageNode.
 *
 */
class JspPageDropHandler implements DropHandler {

    private static final String TRANSACTION_NAME =
        JsfDiagramArb.getString(JsfDiagramArb.TRANSACTION_NAME_DROP_JSP);

    public JspPageDropHandler(DataFlavor dataFlavor) {
        mDataFlavor = dataFlavor;
    }
    
    /**
     * @return the data flavor accepted by this handler
     */
    public DataFlavor getDataFlavor() {
        return mDataFlavor;
    }
    
    /**
     * Accept the drag.
     * @param ev
     *
     */
    public void dragEnter(DiagramDropTargetDragEvent ev) {
        // Every drag is accepted as a move. The flavor is checked only in dragOver and drop.
        ev.acceptDrag(DnDConstants.ACTION_MOVE);
    }
    
    /**
     * Clear any drop target highlighting.
     * @param ev
     *
     */
    public void dragExit(DiagramDropTargetEvent ev) {
        // Leaving the diagram clears any highlight and the selection it made.
        IlvSDMEngine engine = SDMDiagramContextUtil.getSDMEngine(ev.getDiagramContext());
        updateObjectAttributes (engine, null);
    }
    
    
    /**
     * Highlight the page node underneath the cursor if the
     * transferable supports mDataFlavor.
     * @param ev
     *
     */
    public void dragOver(DiagramDropTargetDragEvent ev) {
        IlvSDMEngine engine = SDMDiagramContextUtil.getSDMEngine(ev.getDiagramContext());
        
        // The hit graphic may be null over empty canvas, which updateObjectAttributes treats as no
        // target. With an unsupported flavor, the previous highlight is kept.
        IlvGraphic xg = ev.getObjectHit(); 
        DataFlavor flavor = getDataFlavor();
        Transferable t = ev.getTransferable(); 
        if (t.isDataFlavorSupported(flavor)) {
            
            // enable the target object, if not already enabled
            updateObjectAttributes (engine, xg);
        }
    }
    
  /** in this case, the object will be a TransferableContext
   * whose selection holds the dropped JSP source nodes.
   * */
    public void drop(DiagramDropTargetDropEvent ev) {
        IlvSDMEngine engine =
          SDMDiagramContextUtil.getSDMEngine(ev.getDiagramContext());
                
        DataFlavor flavor = getDataFlavor();
        
        // reset the drop target attributes;
        updateObjectAttributes (engine, null);

        // Every command below is given this IDE context.
        Context context =
          ((IdeContextPlugin)PluginUtil.getPlugin(ev.getDiagramContext(), IdeContextPlugin.class)).getContext();

        Transferable t = ev.getTransferable();
        if (t.isDataFlavorSupported(flavor)) {
            TransferableContext tc = null;
            Context localContext = null;
            
            try {
                tc =
                    (TransferableContext)t.getTransferData(flavor);
                localContext = tc.getContext();
                

              // notify moving canvas before processing.
                ev.acceptDrop(DnDConstants.ACTION_MOVE);
                // The drop is accepted before the transaction begins. All adds and renames below
                // share this one transaction.
                CommandProcessor.getInstance().beginTrans(TRANSACTION_NAME);

              // Begin Adjustment.
              // We need to surround the modification of the engine with
              // an adjustment
              // command, so that we consume extraneous graph layout events.
                Command command = new SDMEngineAdjustingCommand (engine, true);
                command.setContext(context);
                CommandProcessor.getInstance().invoke(command);
                
                // Clears the selection so only pages added or found by this drop end up selected.
                engine.deselectAllObjects();

                // Get the selection list from the IDE and build up a set of
                // JspSourceNodes that can be added.
                Element[] elements = localContext.getSelection();
                // Non-JSP elements are ignored. With no JSP nodes, nothing is added but the drop
                // still completes.
                List<JspSourceNode> jspSourceNodeList = new LinkedList<JspSourceNode>();
                for (Element element : elements)
                    if (element instanceof JspSourceNode)
                        jspSourceNodeList.add((JspSourceNode)element);

                // for only one file selected, it's easy to determine where it should go.
                if (jspSourceNodeList.size() == 1) {
                    JspSourceNode jspNode = jspSourceNodeList.iterator().next();

                    // Root-relative name of the dropped file, as used for page JSP names.
                    String newJspName =
                        SourceFileUtils.getHtmlRootRelativeSourceFileName (context.getProject(), jspNode.getURL());
                    // If we are over an existing PageNode, then simply update that
                    // pagenode with the new Name.
                    // We must have a context in order to use the command
                    // processor.

                    IlvGraphic xg = ev.getObjectHit();
                    if (xg != null) {
                        Object obj = engine.getObject(xg);
                          
                        // if over a page node, redirect that page to the newly created page.
                        if (obj != null && obj instanceof PageNode) {
                            // A single file dropped on a page retargets that page instead of
                            // adding one. A hit on a non-page graphic adds or selects a page at
                            // the drop point.
                            PageNode pageNode = (PageNode)obj;
                            // point the old page node at the dropped file
                            newJspName = pageNode.scrubNewLabel(newJspName);

                            // Since we are looking at an IDE object,
                            // let SDM set the value.
                            pageNode.setJspName(newJspName);
                            // Recomputes the realized flag for the new name.
                            pageNode.refreshRealizedProperty(engine);
                        } else {
                          //    If the node underneath is null or not supported,
                          //      select an existing page for the file or
                          //      create a new one if none exists.
                            selectOrAddPage (context, engine, jspNode, ev.getLocation (null));
                        }
                    } else {
                        selectOrAddPage (context, engine, jspNode, ev.getLocation (null));
                    }
                } 
                // dropping more than one file: the first page goes to the drop
                // location, the rest are placed in unoccupied space.
                else if (jspSourceNodeList.size() > 1) {
                    // selectOrAddPage moves only newly added pages. A file that already has a page
                    // just selects it where it is.
                    boolean first = true;
                    for (JspSourceNode jspNode : jspSourceNodeList) {
                        if (first) {                        // place this one at the drop site
                            selectOrAddPage (context, engine, jspNode, ev.getLocation (null));
                            first = false;
                            continue;
                        } else {                            // place the rest where SDM decides
                            selectOrAddPage (context, engine, jspNode, null);
                        }
                    }
                }

              // set dropComplete(true) prior to firing command to end
              // the transaction prior to performing command.
                ev.getDropTargetContext().dropComplete(true);

              // End Adjustment
                command = new SDMEngineAdjustingCommand (engine, false);
                command.setContext(context);
                CommandProcessor.getInstance().invoke(command);
                
                CommandProcessor.getInstance().endTrans();
            } catch (Exception e) {
              // Restore Adjusting flag
                Command command = new SDMEngineAdjustingCommand (engine, false);
                // The catch switches adjusting off, aborts the transaction and reports the drop as
                // failed. Errors from the reset are ignored so abortTrans still runs.
                command.setContext(context);
                try {
                    CommandProcessor.getInstance().invoke(command);
                } catch (Exception toBeIgnored) {
                }
                
                CommandProcessor.getInstance().abortTrans();
                ev.getDropTargetContext().dropComplete(false);
            }
        } else {
            // Reject the transaction, dnd framework will determine which
            // other drop handler will be called (or will ignore the drop
            // operation)
            ev.rejectDrop();
        }
        
        // reset the drop target and selection attributes; this time, no selection desired
        updateObjectAttributes (engine, null);
    }

    /**
    * Currently, this is merely a NOP
    * @param ev
    *
    */
    public void dropActionChanged(DiagramDropTargetDragEvent ev) {
    }
    
    /**
     * Highlighting also selects the page. Both pseudo-class names must match those removed in
     * unHighlightObject.
     */
    private void highlightObject(IlvSDMEngine engine, Object obj) {
        // enable the target object, if not already enabled
        engine.addPseudoClass(obj, "dropLocation");
        engine.addPseudoClass(obj, "__highlighted");
        // select it while we're at it.
        engine.setSelected(obj, true);
    }
    
    /**
     * Clears the whole selection, not just this object.
     */
    private void unHighlightObject(IlvSDMEngine engine, Object obj) {
        engine.removePseudoClass(obj, "dropLocation");
        engine.removePseudoClass(obj, "__highlighted");
        // deselect it.
        engine.deselectAllObjects();
    }
    
    /**
     * At most one PageNode is highlighted, tracked in mCurrentObject. A null or non-page graphic
     * counts as no target. Staying over the same page changes nothing, so it does not flicker.
     */
    private void updateObjectAttributes (IlvSDMEngine engine, IlvGraphic gn) {
        Object newObject = null;
        
        if (gn != null) {
            newObject = engine.getObject(gn);
        
            if (! (newObject instanceof PageNode)) {
                newObject = null;
            }
        }
        
        if (mCurrentObject != null && newObject == null) {
            unHighlightObject (engine, mCurrentObject);
            mCurrentObject = null;
        } else if (mCurrentObject == null && newObject != null) {
            mCurrentObject = newObject;
            highlightObject (engine, mCurrentObject);
        } else if (mCurrentObject != null && newObject != null && mCurrentObject != newObject) {
            unHighlightObject (engine, mCurrentObject);
            mCurrentObject = newObject;
            highlightObject (engine, mCurrentObject);
        }
    }

    /**
     * Adds a page for jspNode unless one with the same scrubbed name exists, in which case that
     * page is selected. A null dropPoint places a new page in free space.
     */
    private void selectOrAddPage(Context context, 
                                 IlvSDMEngine engine, 
                                 JspSourceNode jspNode, 
                                 IlvPoint dropPoint) throws Exception {
      String jspName = 
          SourceFileUtils.getHtmlRootRelativeSourceFileName(context.getProject(), 
                                                            jspNode.getURL());
      // to create a diagram page node from JspSourceNode,
      //  we need to query if one already exists,
      //     if so, we simply select it.
      //  else create a page node and place it at the drop point or with
      //      moveToUnoccupiedRealEstate.
        IlvSDMModel model = engine.getModel();
        // The node is created and named before the lookup so its name is scrubbed the same way as
        // stored names. If a match exists, this node is never added.
        PageNode pageNode = (PageNode)model.createNode("Page");
        jspName = pageNode.scrubNewLabel(jspName);
        pageNode.setJspName(jspName);
        JsfDiagramEngine jsfEngine = (JsfDiagramEngine)engine;
        Set nodes = jsfEngine.findPageNodes(jspName);
        if (nodes.size() == 0) {
            // Added through the command processor rather than the model directly, so the addition
            // joins the drop's transaction.
            SDMAddObjectCommand  command = new SDMAddObjectCommand (model, pageNode, null, null);
            command.setContext(context);
            CommandProcessor.getInstance().invoke(command);
            // Only newly added pages are positioned.
            if(dropPoint != null)
            {
              jsfEngine.moveObject(pageNode, null, dropPoint.x, dropPoint.y, false, 5, true);
            }
            else
            {
              // no drop point, so place the page in free space.
              jsfEngine.moveToUnoccupiedRealEstate(pageNode);
            }
            engine.setSelected(pageNode, true);
        } else {
          // select the first existing page for this file
            pageNode = (PageNode)nodes.iterator().next();
            engine.setSelected(pageNode, true);
        }
        // For now assume success if no throwable exceptions occur.
    }

    /**
     * The PageNode currently highlighted during a drag, or null, kept in step with its
     * pseudo-classes by updateObjectAttributes.
     */
    private Object mCurrentObject = null;

    private DataFlavor mDataFlavor;
}
