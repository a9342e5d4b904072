package oracle.adfdt.controller.jsf2.diagram.migrate;

import ilog.views.sdm.IlvSDMModel;

import java.net.URL;

import oracle.adfdt.controller.jsf2.diagram.model.NavigationCaseLink;
import oracle.diagram.oppparse.OPPDiagramEdge;
import oracle.diagram.oppparse.OPPDiagramNode;
import oracle.diagram.oppparse.OPPTopLevelShape;
import oracle.diagram.sdm.migrate.MigrateToSDM;
import oracle.diagram.sdm.migrate.SDMModelWriter;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

/**
 * Class that handles the migration of JSF object nodes from the OPP data model
 * to SDM.
 */
public class JsfMigrateToSDM extends MigrateToSDM {
    /** Used to increment the page ID at the time of ID creation. */
    private int mPageCount;
    
    /** Used to increment the navigation case ID at the time of ID creation. */
    private int mNavigationCaseCount;

    /** Constructs a JSF diagram migrator. */
    public JsfMigrateToSDM() {
        super(false);
    }
    
    /** Handles the JSF tag specialization to recognize the tags used by pages and navigation cases. */
    @Override
    protected String getTag(OPPTopLevelShape shape) {
        String tag = null;
        String oldType = shape.getPrimaryElementReference().getType();

        // The "Page" tag produced here must match the tag tested in initializeObjectID and
        // initializeNodeProperties, and the "Page" prototype key in JsfDiagramModel. Otherwise
        // migrated pages get no sequential ID and no jspName.
        if ("JSFPage".equals(oldType)) {
            tag = "Page";
        }
        else if ("JSFTransition".equals(oldType)) {
            tag = NavigationCaseLink.TAG;
        }
        else {
            tag = super.getTag(shape);
        }
        
        return tag;
    }
    
    /**
     * Assigns sequentially numbered object IDs to pages and navigation cases.
     */
    @Override
    protected void initializeObjectID(Object sdmObject, OPPTopLevelShape shape) {
        String tag = getModel().getTag(sdmObject);

        if ("Page".equals(tag)) {
            // Pre-increment makes the first page "Page1". Counters belong to this instance, so
            // each new migrator restarts numbering at 1.
            String id = tag + ++mPageCount;

            getModel().setID(sdmObject, id);
        }
        else if (NavigationCaseLink.TAG.equals(tag)) {
            String id = tag + ++mNavigationCaseCount;
            
            getModel().setID(sdmObject, id);            
        }
        else {
            super.initializeObjectID(sdmObject, shape);
        }
    }
    
    /** Copy the navigation case label over to the fromOutcome property. */
    @Override
    protected void initializeLinkProperties(Object sdmLink, OPPDiagramEdge edge)
    {
        // Only navigation case links get a fromOutcome. The edge's "nameOfElement" label becomes
        // the outcome, and a missing label is passed on as null.
        if (NavigationCaseLink.TAG.equals(getModel().getTag(sdmLink))) {
            String navigationCaseText = (String)edge.getDisplayData().getPropertyValue(
                "nameOfElement");
            
            getModel().setObjectProperty(sdmLink, NavigationCaseLink.FROM_OUTCOME_PROPERTY,
                navigationCaseText);
        }
        
        super.initializeLinkProperties(sdmLink, edge);
    }
    
    /** Copy the jsf page name over to the jspName property. */
    @Override
    protected void initializeNodeProperties(Object sdmNode, OPPDiagramNode node) {
        if ("Page".equals(getModel().getTag(sdmNode))) {        
            getModel().setObjectProperty(sdmNode, "jspName",
                node.getDisplayData().getPropertyValue("nameOfElement"));
        }

        super.initializeNodeProperties(sdmNode, node);
    }
    
    /** Migrates the diagram file given as the first argument and saves it beside the original with a "_migrated.xml" suffix. */
    public static void main(String[] args) throws Exception {
        // Exactly one path argument is expected; with no arguments this throws
        // ArrayIndexOutOfBoundsException.
        URL src = URLFactory.newFileURL(args[0]);
        IlvSDMModel model = migrateToNewModel(src, new JsfMigrateToSDM());
        // The output sits beside the source, for example "/a/faces-config.oxd_faces" becomes
        // "/a/faces-config_migrated.xml". An existing file at that path is overwritten.
        URL dst = URLFactory.replacePathPart(src, 
                URLFileSystem.getPathNoExt(src) + "_migrated.xml");
        SDMModelWriter.saveDocument(SDMModelWriter.buildDocument(model, false), dst);
    }
}
