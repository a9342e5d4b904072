// Stand-in for the host IDE: starts from the extension manifests on the class path, and holds the
// active project, the current context, the session cache and the wait cursor. Its main starts the
// console (see Console).
package oracle.ide;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.diagram.core.editor.JViewsEditor;
import oracle.diagram.framework.controller.ControllerPlugin;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.config.DTCache;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.palette2.PalettePageProvider;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class Ide
{
  private Ide()
  {
  }

  public static void main(String[] args)
    throws Exception
  {
    Console.main(args);
  }

  /**
   * Starts the host once: the built-in actions, the project migrator, then every manifest's
   * actions, context menu listeners and palette providers, then each addin's initialize().
   */
  public static synchronized void startup()
    throws Exception
  {
    if (sStarted)
    {
      return;
    }
    sStarted = true;
    IdeAction.create(IdeActions.SAVE_ID, IdeActions.SAVE_CMD_ID, "&Save", SAVE_RULE);
    IdeAction.create(IdeActions.DELETE_ID, -1, "&Delete", DELETE_RULE);
    NodeMigrator.registerNodeMigrator(ProjectMigrator.MIGRATOR_NAME, new NodeMigrator());
    List<Addin> addins = new ArrayList<Addin>();
    // Reads every extension.xml that the class loader finds, in the loader's order, and at once
    // instantiates every action controller, listener, provider and addin it names, reading only
    // the name, action, listener, provider and addin elements; the host's extension framework also
    // handles the manifest's other hooks and extension dependencies.
    for (URL manifest : Collections.list(Ide.class.getClassLoader().getResources("META-INF/extension.xml")))
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.openStream()).getDocumentElement();
      ResourceBundle bundle = ResourceBundle.getBundle(root.getAttribute("rsbundle-class"));
      sExtensions.add(resolve(bundle, text(root, "name")));
      for (Element action : elements(root, "action"))
      {
        IdeAction ideAction = IdeAction.create(action.getAttribute("id"), -1, resolve(bundle, text(action, "label")), null);
        ideAction.addController((Controller)instantiate(text(action, "controller-class")));
      }
      for (Element listener : elements(root, "listener"))
      {
        sContextMenuListeners.add((ContextMenuListener)instantiate(listener.getTextContent().trim()));
      }
      for (Element provider : elements(root, "provider"))
      {
        sPalettePageProviders.add((PalettePageProvider)instantiate(provider.getTextContent().trim()));
      }
      for (Element addin : elements(root, "addin"))
      {
        addins.add((Addin)instantiate(addin.getTextContent().trim()));
      }
    }
    for (Addin addin : addins)
    {
      addin.initialize();
    }
  }

  /**
   * The names of the extensions started.
   */
  public static List<String> getExtensions()
  {
    return sExtensions;
  }

  public static List<ContextMenuListener> getContextMenuListeners()
  {
    return sContextMenuListeners;
  }

  public static List<PalettePageProvider> getPalettePageProviders()
  {
    return sPalettePageProviders;
  }

  private static Object instantiate(String className)
    throws Exception
  {
    java.lang.reflect.Constructor constructor = Class.forName(className).getDeclaredConstructor();
    constructor.setAccessible(true);
    return constructor.newInstance();
  }

  private static List<Element> elements(Element root, String name)
  {
    List<Element> elements = new ArrayList<Element>();
    NodeList list = root.getElementsByTagName(name);
    for (int i = 0; i < list.getLength(); i++)
    {
      elements.add((Element)list.item(i));
    }
    return elements;
  }

  private static String text(Element parent, String name)
  {
    return elements(parent, name).get(0).getTextContent().trim();
  }

  /**
   * Replaces each ${KEY} by the bundle's string.
   */
  private static String resolve(ResourceBundle bundle, String value)
  {
    Matcher key = Pattern.compile("\\$\\{(\\w+)\\}").matcher(value);
    StringBuffer result = new StringBuffer();
    while (key.find())
    {
      key.appendReplacement(result, Matcher.quoteReplacement(bundle.getString(key.group(1))));
    }
    return key.appendTail(result).toString();
  }

  public static Project getActiveProject()
  {
    return sActiveProject;
  }

  public static void setActiveProject(Project project)
  {
    sActiveProject = project;
  }

  public static Context getMainContext()
  {
    return sMainContext;
  }

  public static void setMainContext(Context context)
  {
    sMainContext = context;
  }

  public static DTCache getDTCache()
  {
    return sDTCache;
  }

  public static WaitCursor getWaitCursor()
  {
    return sWaitCursor;
  }

  /**
   * The host's own Save: enabled when the context node is dirty; saves it.
   */
  private static final Controller SAVE_RULE = new Controller()
  {
    public boolean update(IdeAction action, Context context)
    {
      action.setEnabled(context.getNode() != null && context.getNode().isDirty());
      return true;
    }

    public boolean handleEvent(IdeAction action, Context context)
    {
      Node node = context.getNode();
      try
      {
        if (node != null && node.isDirty())
        {
          node.save();
        }
      }
      catch (java.io.IOException e)
      {
        throw new IllegalStateException(e);
      }
      return true;
    }
  };

  /**
   * The host's own Delete: enabled when something is selected; hands over to the active diagram's
   * controller plugin.
   */
  private static final Controller DELETE_RULE = new Controller()
  {
    public boolean update(IdeAction action, Context context)
    {
      if (context.getView() instanceof JViewsEditor)
      {
        action.setEnabled(SDMDiagramContextUtil.getSDMEngine(((JViewsEditor)context.getView()).getActiveManagerView())
                          .getSelectedObjects().hasMoreElements());
      }
      else
      {
        action.setEnabled(context.getSelection().length > 0);
      }
      return true;
    }

    public boolean handleEvent(IdeAction action, Context context)
    {
      if (context.getView() instanceof JViewsEditor)
      {
        ControllerPlugin plugin = (ControllerPlugin)((JViewsEditor)context.getView()).getActiveManagerView()
          .getDiagramContext().getPlugin(ControllerPlugin.class);
        return plugin != null && plugin.handleEvent(action, context);
      }
      return false;
    }
  };

  private static boolean sStarted;
  private static final List<String> sExtensions = new ArrayList<String>();
  private static final List<ContextMenuListener> sContextMenuListeners = new ArrayList<ContextMenuListener>();
  private static final List<PalettePageProvider> sPalettePageProviders = new ArrayList<PalettePageProvider>();
  private static Project sActiveProject;
  private static Context sMainContext = new Context();
  private static final DTCache sDTCache = new DTCache();
  private static final WaitCursor sWaitCursor = new WaitCursor();
}
