package oracle.adfdt.controller.jsf2.diagram.migrate;

import ilog.views.sdm.IlvSDMModel;

import java.net.URL;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import oracle.adfdt.controller.diagram.DiagramUtils;
import oracle.adfdt.controller.jsf2.diagram.navigator.JsfDiagramFileUtils;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.adfdt.controller.util.CommonUtils;
import oracle.diagram.sdm.migrate.MigrateToSDM;
import oracle.diagram.sdm.migrate.SDMModelWriter;
import oracle.ide.Context;
import oracle.ide.Version;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.LockFailedException;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.QueryFailedException;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdevimpl.webapp.faces.config.FacesConfigNode;

/**
 * Auto-Upgrade helper which migrates old JSF Page Flow diagrams to the new diagram modeler.
 */
public class JsfNodeMigratorHelper extends NodeMigratorHelper {
    /** File extension used by the old JSF page flow diagrams. */
    private static final String OLD_JSF_PAGE_FLOW_MODELER_EXTENSION = "oxd_faces";

    /**
     * Registers an instance of this class with the node migrator named by
     *   {@link oracle.ide.model.ProjectMigrator#MIGRATOR_NAME}
     */
    public static void initProjectMigrator() {
        JsfNodeMigratorHelper helper = new JsfNodeMigratorHelper();

        NodeMigrator jsfMigrator =
            NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);

        // If no migrator is registered under that name, this helper is silently not added and no
        // upgrade runs.
        if (jsfMigrator != null) {
            jsfMigrator.addHelper(helper);
        }
    }

    /** Called by the IDE when the project is being migrated. */
    public void migrate(MigrationInfo[] infos, TraversableContext context) {
        MigrationInfo currInfo = null;

        for (int i = 0; i < infos.length; i++) {
            currInfo = infos[i];

            // Only infos still pending are migrated; already handled or skipped entries are left
            // untouched.
            if (currInfo.getMigrationStatus() == MigrationInfo.MIGRATION_PENDING) {
                migrateModelNode(currInfo);
            }
        }
    }

    /**
     * Migrates data from a model node to the new format, as necessary.
     */
    private void migrateModelNode(MigrationInfo info) {
        Node node = info.getNode();

        LogPage log = LogManager.getLogManager().getMsgPage();
        // Only project nodes are handled, because diagrams are located through the faces-config
        // files indexed for the project.
        if (node instanceof Project) {
            Project project = (Project) node;
            String version = info.getVersion();

            List<URL> urls = findFacesConfigURLs(project);

            for (URL url : urls) {
                FacesConfigNode facesConfigNode = null;
                try {
                    // A faces-config file that cannot be loaded is logged and skipped; the
                    // remaining URLs are still processed.
                    facesConfigNode = (FacesConfigNode)NodeFactory.findOrCreate(url);
                }
                catch (Exception e) {
                    log.log(JsfDiagramArb.format(JsfDiagramArb.MIGRATION_ERROR_MESSAGE, url.getPath()));
                    e.printStackTrace();
                    e.printStackTrace(System.out);
                }

                if (facesConfigNode != null) {
                    Context ideContext = Context.newIdeContext(facesConfigNode);
                    ideContext.setProject(project);

                    URL newDiagramURL = deriveNewDiagramURL(ideContext);

                    // An existing new-format diagram is never overwritten, so running the upgrade
                    // again leaves edited diagrams intact.
                    if (URLFileSystem.exists(newDiagramURL)) {
                        // skip the upgrader if the new diagram already exists.
                        continue;
                    }

                    URL oldDiagramURL = deriveOldDiagramURL(ideContext);

                    // When no old diagram is found, nothing is converted and nothing is logged for
                    // this faces-config.
                    if (URLFileSystem.exists(oldDiagramURL)) {
                        try {
                            log.log(JsfDiagramArb.format(JsfDiagramArb.MIGRATE_MESSAGE,
                                                         URLFileSystem.getPlatformPathName(oldDiagramURL),
                                                         "JDev " + version,
                                                         "JDev " + Version.VER));

                            // Load the old faces diagram
                            IlvSDMModel model = MigrateToSDM.migrateToNewModel(oldDiagramURL, new JsfMigrateToSDM());

                            // Save to new document
                            SDMModelWriter.saveDocument(SDMModelWriter.buildDocument(model, false),
                                                        newDiagramURL);

                            log.log(JsfDiagramArb.format(JsfDiagramArb.MIGRATE_SUCCESS_MESSAGE, URLFileSystem.getPlatformPathName(newDiagramURL)));
                        }
                        catch (Exception e) {
                            // Message 27 is reported both for load failures and for conversion
                            // failures. A failed conversion does not stop the loop.
                            log.log(JsfDiagramArb.format(JsfDiagramArb.MIGRATION_ERROR_MESSAGE, URLFileSystem.getPlatformPathName(newDiagramURL)));
                            e.printStackTrace();
                            e.printStackTrace(System.out);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Returns the URLs of all files whose XML root element is faces-config. The list is empty if
     * locking, querying or waiting fails, because those exceptions are caught and printed here; an
     * interrupt is kept on the thread.
     */
    public static List<URL> findFacesConfigURLs(Project project) {
        IndexManager indexManager = IndexManager.getIndexManager();
        Index index = indexManager.getIndex(project);

        List<URL> facesConfigURLs = new LinkedList<URL>();

        try {
            // unlock sits inside the outer try, so it runs only after lock succeeded. release in
            // the outer finally runs on every path.
            index.lock();
            try {
                URL[] queryResults = index.blockingQuery(QUERY_CRITERIA);
                facesConfigURLs.addAll(Arrays.asList(queryResults));                
            }
            finally {
                index.unlock();
            }
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        catch (QueryFailedException e) {
            e.printStackTrace();
        }
        catch (LockFailedException e) {
            e.printStackTrace();
        }
        catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
        finally {
            index.release();
        }
    
        return facesConfigURLs;
    }

    private URL deriveOldDiagramURL(Context context) {
        Project project = context.getProject();
        Node node = context.getNode();
        // Two old layouts are tried. The first uses the path relative to the project directory;
        // the fallback uses the path relative to the HTML root, flattened.
        URL diagramBaseDir = DiagramUtils.getBaseDiagramPath(project);

        // First try to support 10.1.3 workspaces, where the 10.1.2 workspace
        // was just upgraded
        URL projectDir = URLFactory.newDirURL(project.getBaseDirectory());
        String facesConfigRelativePath =
            CommonUtils.extractRelativeUri(projectDir, node.getURL());
        String diagramRelativePath =
            deriveOldDiagramPath(facesConfigRelativePath, false);
        URL diagramURL =
            URLFactory.newURL(diagramBaseDir, diagramRelativePath);

        // The fallback URL is returned whether or not that file exists; the caller checks
        // existence.
        if (!URLFileSystem.exists(diagramURL)) {
            // Support 10.1.2 workspaces, using a typical default 10.1.2
            // project: the HTML root directory.
            URL htmlDir =
                J2eeSettings.getInstance(project).getHtmlRootDirectory();

            facesConfigRelativePath =
                CommonUtils.extractRelativeUri(htmlDir, node.getURL());
            diagramRelativePath =
                deriveOldDiagramPath(facesConfigRelativePath, true);
            diagramURL =
                URLFactory.newURL(diagramBaseDir, diagramRelativePath);
        }

        return diagramURL;
    }

    private String deriveOldDiagramPath(String facesConfigRelativePath,
                                        boolean pre10_1_3) {
        // strip the .xml extension from the relative path
        int xmlIndex = facesConfigRelativePath.lastIndexOf(".xml");
        // Everything from the last ".xml" onward is cut, even when ".xml" is not at the end of the
        // path.
        if (xmlIndex != -1) {
            facesConfigRelativePath =
                    facesConfigRelativePath.substring(0, xmlIndex);
        }

        // Example for the flattened layout: "/WEB-INF/conf/faces-config.xml" becomes
        // "conf_SEP_faces-config.oxd_faces". Without the flag it becomes
        // "/WEB-INF/conf/faces-config.oxd_faces".
        if (pre10_1_3) {
            // Remove WEB-INF path prefix
            facesConfigRelativePath =
                    facesConfigRelativePath.replaceFirst("/WEB-INF/", "");

            // Convert all '/' into '_SEP_'
            facesConfigRelativePath =
                    facesConfigRelativePath.replaceAll("/", "_SEP_");
        }
        
        // append the old extension.
        facesConfigRelativePath += ".";
        facesConfigRelativePath += OLD_JSF_PAGE_FLOW_MODELER_EXTENSION;

        return facesConfigRelativePath;
    }

    private URL deriveNewDiagramURL(Context context) {
        // Returns the appropriate diagram URL for the given context (whether or not
        // a diagram for it exists).
        return JsfDiagramFileUtils.getInstance().deriveDiagramURL(context);
    }
    
    /**
     * Faces-config files are matched by root element, not by file name, so renamed config files
     * are found too.
     */
    private static final QueryCriteria QUERY_CRITERIA = new QueryCriteria();
    static {
        QUERY_CRITERIA.put("xml.root.element", "faces-config");
    }
}
