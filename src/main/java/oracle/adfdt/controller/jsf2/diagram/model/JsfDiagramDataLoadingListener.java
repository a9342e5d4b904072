/*
 * Reacts to each object the diagram engine renders while loading data: when the rendered data
 * object is a PageNode, it calls refreshRealizedProperty with the engine that rendered it. Nothing
 * is done when loading starts or ends.
 */
package oracle.adfdt.controller.jsf2.diagram.model;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.event.SDMEngineDataLoadingListener;
import ilog.views.sdm.event.SDMEngineEvent;
import ilog.views.sdm.event.SDMEngineObjectRenderedEvent;

/** 
 * Listener interested in {@link SDMEngineObjectRenderedEvent}s, primarily for the purpose of refreshing
 * the realized property of a {@link PageNode}.
 */
public class JsfDiagramDataLoadingListener implements SDMEngineDataLoadingListener
{
    @Override
    public void dataLoadingStarted(SDMEngineEvent event) { }

    @Override
    public void objectRendered(SDMEngineObjectRenderedEvent event)
    {
        IlvSDMEngine diagramEngine = event.getEngine();
        Object data = event.getDataObject();
        // Links and any other rendered data objects are skipped.
        if (data instanceof PageNode)
        {
            PageNode pageNode = (PageNode)data;
            pageNode.refreshRealizedProperty(diagramEngine);
        }
    }

    @Override
    public void dataLoadingDone(SDMEngineEvent event) { }
}
