// Stand-in host's console, the program's start: starts the host, opens the project folder given as
// the argument and reads one command a line, each one user gesture (see README.md).
package oracle.ide;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMModel;
import ilog.views.sdm.model.IlvSDMLink;
import ilog.views.sdm.model.IlvSDMNode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.adfdt.controller.common.diagram.editor.DiagramEditor;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bm.commonIde.ModelersContentLevelFilter;
import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.diagram.framework.menu.DiagramMainMenuPlugin;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.diagram.sdm.context.SDMDiagramContextUtil;
import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.controls.Toolbar;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.DefaultPaletteSection;
import oracle.ide.palette2.PaletteItem;
import oracle.ide.palette2.PalettePage;
import oracle.ide.palette2.PalettePageProvider;
import oracle.ide.palette2.PalettePages;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.runner.BrowseablePath;
import oracle.jdeveloper.runner.RunConfiguration;

public final class Console
{
  public static void main(String[] args)
    throws Exception
  {
    Console console = new Console(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
    console.openProject(new File(args[0]));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line = in.readLine(); line != null && console.execute(line); line = in.readLine())
    {
    }
  }

  /**
   * Starts the host (once per process); this console then prints what the gestures show.
   */
  public Console(PrintStream out)
    throws Exception
  {
    mOut = out;
    Ide.startup();
    if (sCurrent == null)
    {
      CompositeFileElementRegistry.addCompositeStateListener(node -> sCurrent.mOut.println("composite changed: " + sCurrent.path(node.getURL())));
    }
    sCurrent = this;
  }

  public void openProject(File folder)
    throws Exception
  {
    mProject = (Project)NodeFactory.findOrCreate(Project.class, URLFactory.newDirURL(folder.getAbsolutePath()));
    Ide.setActiveProject(mProject);
    Context context = new Context();
    context.setProject(mProject);
    Ide.setMainContext(context);
  }

  /**
   * Runs one command line; returns false on quit.
   */
  public boolean execute(String line)
  {
    List<String> words = tokenize(line);
    if (words.isEmpty() || words.get(0).startsWith("#"))
    {
      return true;
    }
    List<String> args = words.subList(1, words.size());
    try
    {
      switch (words.get(0))
      {
        case "quit": return false;
        case "open": open(arg(args, 0)); break;
        case "show": show(); break;
        case "xml": mOut.print(xmlModel().getText()); break;
        case "source": xmlModel().setText(new String(Files.readAllBytes(file(arg(args, 0)).toPath()), StandardCharsets.UTF_8)); break;
        case "palette": palette(); break;
        case "add": add(args); break;
        case "link": link(args); break;
        case "select": select(args); break;
        case "move": engine().moveObject(resolve(arg(args, 0)), null, Float.parseFloat(arg(args, 1)), Float.parseFloat(arg(args, 2)), false, 0, true); break;
        case "label": label(arg(args, 0), String.join(" ", args.subList(1, args.size()))); break;
        case "reconnect": reconnect(arg(args, 0), arg(args, 1), arg(args, 2)); break;
        case "menu": menu(); break;
        case "toolbar": toolbar(); break;
        case "menubar": menubar(); break;
        case "do": perform(findAction(String.join(" ", args))); break;
        case "dblclick": dblclick(arg(args, 0)); break;
        case "drop": drop(args); break;
        case "run": run(); break;
        case "files": files(arg(args, 0)); break;
        case "composite": composite(arg(args, 0)); break;
        case "save": node(arg(args, 0)).save(); mOut.println("saved " + arg(args, 0)); break;
        case "rename-file": node(arg(args, 0)).rename(url(arg(args, 1))); mOut.println("renamed " + arg(args, 0) + " to " + arg(args, 1)); break;
        case "delete-file": node(arg(args, 0)).delete(); mOut.println("deleted " + arg(args, 0)); break;
        case "migrate": migrate(arg(args, 0)); break;
        case "close": close(); break;
        default: throw new IllegalArgumentException("unknown command " + words.get(0));
      }
    }
    catch (Exception e)
    {
      mOut.println("error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
    }
    return true;
  }

  //------------------- files and editors

  private void open(String name)
    throws Exception
  {
    opened(name, EditorManager.getEditorManager().openEditor(node(name)));
  }

  private void opened(String name, Editor editor)
  {
    mOut.println("opened " + name + " in " + EditorManager.getEditorManager().getEditorName(editor));
  }

  private void close()
  {
    DiagramEditor editor = editor();
    for (Node node : editor.getDependentNodes())
    {
      if (node != null && node.isDirty())
      {
        mOut.println("unsaved: " + path(node.getURL()));
      }
    }
    EditorManager.getEditorManager().closeEditor(editor);
    Context context = new Context();
    context.setProject(mProject);
    Ide.setMainContext(context);
    mOut.println("closed");
  }

  private void files(String directory)
    throws Exception
  {
    List<Object> nodes = new ArrayList<Object>();
    List<Object> directories = new ArrayList<Object>();
    File folder = file(directory);
    File[] children = folder.listFiles();
    java.util.Arrays.sort(children);
    for (File child : children)
    {
      if (child.isDirectory())
      {
        directories.add(child.getName());
      }
      else
      {
        nodes.add(NodeFactory.findOrCreate(URLFactory.newFileURL(child.getPath())));
      }
    }
    URLPath root = new URLPath(mProject.getURL());
    String relative = directory.endsWith("/") ? directory : directory + "/";
    List<ContentLevelFilter> filters = new ArrayList<ContentLevelFilter>();
    filters.add(new ModelersContentLevelFilter());
    filters.addAll(ContentLevel.getContentLevelFilters());
    for (ContentLevelFilter filter : filters)
    {
      if (java.util.Arrays.asList(filter.getContentSetKeys()).contains(ModelerProjectSettings.s_MODELERS_CONTENT_SET_KEY))
      {
        filter.updateDir(root, relative, nodes, directories, Context.newIdeContext());
      }
    }
    for (Object name : directories)
    {
      mOut.println(name + "/");
    }
    for (Object node : nodes)
    {
      DocumentInfo info = Recognizer.getDocumentInfo(node.getClass());
      mOut.println(((Node)node).getShortLabel() + " (" + (info != null ? info.getName() : node.getClass().getSimpleName()) + ")");
    }
  }

  private void composite(String name)
    throws Exception
  {
    for (URL url : CompositeFileElementRegistry.getCompositeFileURLs(node(name)))
    {
      mOut.println(path(url));
    }
  }

  private void migrate(String version)
  {
    NodeMigrator migrator = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);
    migrator.migrate(new MigrationInfo[] { new MigrationInfo(mProject, version, MigrationInfo.MIGRATION_PENDING) }, new TraversableContext());
    mOut.println("migrated from " + version);
  }

  private void run()
  {
    Node node = editor().getContext().getNode();
    Ide.setMainContext(diagramContext());
    String path = node instanceof BrowseablePath ? ((BrowseablePath)node).getBrowseablePath() : null;
    mOut.println("browseable path: " + (path != null ? path : "none"));
    URL target = RunConfiguration.getInstance(mProject).getTargetURL();
    mOut.println("run target: " + (target != null ? path(target) : "none"));
  }

  //------------------- the diagram

  private void show()
  {
    IlvSDMEngine engine = engine();
    for (Object object : Collections.list(engine.getAllObjects()))
    {
      StringBuilder line = new StringBuilder(describe(object));
      for (String pseudoClass : engine.getPseudoClasses(object))
      {
        line.append(" :").append(pseudoClass);
      }
      if (engine.isSelected(object))
      {
        line.append(" selected");
      }
      mOut.println(line);
    }
    XmlModel model = xmlModel();
    List<String> selected = new ArrayList<String>();
    for (org.w3c.dom.Element element : model.getSelectedElements())
    {
      selected.add(xpath(element));
    }
    mOut.println("source selection: " + String.join(" ", selected));
    mOut.println("source cursor: " + (model.getCursorElement() != null ? xpath(model.getCursorElement()) : ""));
  }

  private void palette()
  {
    for (PalettePages pages : palettePages())
    {
      for (PalettePage page : pages.getPages())
      {
        mOut.println("page " + page.getName());
        for (DefaultPaletteGroup group : page.getGroups())
        {
          mOut.println("  group " + group.getName());
          for (DefaultPaletteSection section : group.getSections())
          {
            for (PaletteItem item : section.getItems())
            {
              mOut.println("    " + item.getId() + ": " + item.getName() + " - " + item.getDescription());
            }
          }
        }
      }
    }
  }

  private void add(List<String> args)
  {
    IlvPoint point = args.size() >= 3 ? new IlvPoint(Float.parseFloat(args.get(1)), Float.parseFloat(args.get(2))) : null;
    Object object = paletteGesture(arg(args, 0), point, null, null);
    mOut.println("added " + describe(object));
  }

  private void link(List<String> args)
  {
    Object link = paletteGesture(arg(args, 0), null, resolve(arg(args, 1)), resolve(arg(args, 2)));
    if (link == null)
    {
      throw new IllegalArgumentException("link refused");
    }
    mOut.println("added " + describe(link));
  }

  private Object paletteGesture(String itemId, IlvPoint point, Object origin, Object target)
  {
    for (PalettePages pages : palettePages())
    {
      pages.getPages();
      PaletteItem item = pages.getItem(null, itemId);
      if (item != null)
      {
        DiagramContext diagramContext = diagramContextOf(editor());
        PaletteItemHandler handler = ((PalettePlugin)diagramContext.getPlugin(PalettePlugin.class)).getPaletteItemHandler((String)item.getData("handler"));
        if (handler == null)
        {
          throw new IllegalArgumentException("no handler for " + itemId);
        }
        return handler.handle(new PaletteTask(item, diagramContext, point, origin, target));
      }
    }
    throw new IllegalArgumentException("unknown palette item " + itemId);
  }

  private List<PalettePages> palettePages()
  {
    List<PalettePages> result = new ArrayList<PalettePages>();
    for (PalettePageProvider provider : Ide.getPalettePageProviders())
    {
      PalettePages pages = provider.createPalettePages(diagramContext());
      if (pages != null)
      {
        result.add(pages);
      }
    }
    return result;
  }

  private void select(List<String> names)
  {
    IlvSDMEngine engine = engine();
    List<Object> objects = new ArrayList<Object>();
    if (!(names.size() == 1 && names.get(0).equals("none")))
    {
      for (String name : names)
      {
        objects.add(resolve(name));
      }
    }
    engine.deselectAllObjects();
    for (Object object : objects)
    {
      engine.setSelected(object, true);
    }
  }

  private void label(String name, String text)
  {
    Object object = resolve(name);
    IlvManagerView view = editor().getActiveManagerView();
    InPlaceEditor inPlaceEditor = new InPlaceEditor(engine(), object);
    view.setInteractor(inPlaceEditor);
    inPlaceEditor.setText(text);
    boolean committed = inPlaceEditor.commit(0);
    view.setInteractor(null);
    if (!committed)
    {
      throw new IllegalArgumentException("label refused: " + text);
    }
    mOut.println("label " + describe(object));
  }

  /**
   * Drags one end of a link onto another object; the object is asked first.
   */
  private void reconnect(String linkName, String end, String name)
  {
    Object link = resolve(linkName);
    DiagramNode node = (DiagramNode)resolve(name);
    IlvSDMModel model = engine().getModel();
    String tag = model.getTag(link);
    if (end.equals("from") && node.acceptAsLinkOrigin(tag, model.getTo(link)))
    {
      model.setFrom(link, node);
    }
    else if (end.equals("to") && node.acceptAsLinkDestination(tag, model.getFrom(link)))
    {
      model.setTo(link, node);
    }
    else
    {
      throw new IllegalArgumentException("reconnect refused");
    }
    mOut.println("reconnected " + describe(link));
  }

  private void drop(List<String> args)
    throws Exception
  {
    List<Element> nodes = new ArrayList<Element>();
    IlvPoint point = null;
    IlvGraphic hit = null;
    for (int i = 0; i < args.size(); i++)
    {
      if (args.get(i).equals("at"))
      {
        point = new IlvPoint(Float.parseFloat(args.get(i + 1)), Float.parseFloat(args.get(i + 2)));
        break;
      }
      if (args.get(i).equals("on"))
      {
        hit = engine().getGraphic(resolve(args.get(i + 1)), true);
        break;
      }
      nodes.add(node(args.get(i)));
    }
    Context dragged = new Context();
    dragged.setSelection(nodes.toArray(new Element[nodes.size()]));
    TransferableContext transferable = new TransferableContext(dragged);
    DiagramContext diagramContext = diagramContextOf(editor());
    DiagramDropPlugin plugin = (DiagramDropPlugin)diagramContext.getPlugin(DiagramDropPlugin.class);
    plugin.dragEnter(new DiagramDropTargetDragEvent(diagramContext, transferable, hit, point));
    plugin.dragOver(new DiagramDropTargetDragEvent(diagramContext, transferable, hit, point));
    DiagramDropTargetDropEvent drop = new DiagramDropTargetDropEvent(diagramContext, transferable, hit, point);
    plugin.drop(drop);
    mOut.println(drop.isRejected() ? "drop rejected" : "dropped");
  }

  //------------------- actions and menus

  private IdeAction findAction(String name)
  {
    for (IdeAction action : IdeAction.getActions())
    {
      if (action.getId().equals(name) || action.getName().equals(name))
      {
        return action;
      }
    }
    throw new IllegalArgumentException("unknown action " + name);
  }

  private void perform(IdeAction action)
  {
    Context before = Ide.getMainContext();
    if (!action.performAction(editorContext()))
    {
      throw new IllegalArgumentException(action.getName() + " is disabled");
    }
    Object view = Ide.getMainContext().getView();
    if (Ide.getMainContext() != before && view instanceof Editor && !(view instanceof DiagramEditor))
    {
      opened(path(((Editor)view).getContext().getNode().getURL()), (Editor)view);
    }
    mOut.println("done " + action.getName());
  }

  private void dblclick(String name)
  {
    Object object = resolve(name);
    IlvSDMEngine engine = engine();
    engine.deselectAllObjects();
    engine.setSelected(object, true);
    IdeAction action = ((DiagramNode)object).getDefaultAction();
    if (action == null)
    {
      throw new IllegalArgumentException("no default action for " + name);
    }
    perform(action);
  }

  private void menu()
  {
    Context context = diagramContext();
    ContextMenu contextMenu = new ContextMenu(context);
    for (ContextMenuListener listener : Ide.getContextMenuListeners())
    {
      listener.menuWillShow(contextMenu);
    }
    for (Object[] item : contextMenu.getItems())
    {
      IdeAction action = (IdeAction)item[0];
      action.updateAction(context);
      mOut.println(action.getName() + (action.isEnabled() ? "" : " (disabled)"));
    }
  }

  private void toolbar()
  {
    DiagramEditor editor = editor();
    ToolbarPlugin plugin = (ToolbarPlugin)diagramContextOf(editor).getPlugin(ToolbarPlugin.class);
    Toolbar toolbar = new Toolbar();
    plugin.addToToolbar(toolbar, editor);
    plugin.update(diagramContext());
    for (IdeAction action : toolbar.getItems())
    {
      mOut.println(action == null ? "|" : action.getName() + (action.isEnabled() ? "" : " (disabled)"));
    }
  }

  private void menubar()
  {
    DiagramMainMenuPlugin plugin = (DiagramMainMenuPlugin)diagramContextOf(editor()).getPlugin(DiagramMainMenuPlugin.class);
    Menubar menubar = new Menubar();
    JMenu menu = new JMenu("Diagram");
    plugin.addMenuItems(menubar, menu);
    for (int i = 0; i < menu.getItemCount(); i++)
    {
      IdeAction action = menubar.getAction((JMenuItem)menu.getItem(i));
      action.updateAction(diagramContext());
      mOut.println(action.getName() + (action.isEnabled() ? "" : " (disabled)"));
    }
  }

  //------------------- helpers

  /**
   * The open diagram editor: the current view when it is one, else the last one opened.
   */
  private DiagramEditor editor()
  {
    if (Ide.getMainContext().getView() instanceof DiagramEditor)
    {
      return (DiagramEditor)Ide.getMainContext().getView();
    }
    List<Editor> editors = EditorManager.getEditorManager().getEditors();
    for (int i = editors.size() - 1; i >= 0; i--)
    {
      if (editors.get(i) instanceof DiagramEditor)
      {
        return (DiagramEditor)editors.get(i);
      }
    }
    throw new IllegalStateException("no diagram is open");
  }

  /**
   * The context of the diagram editor's gestures.
   */
  private Context diagramContext()
  {
    return new Context(editor().getContext());
  }

  /**
   * The diagram editor's context when a diagram is open, else the host's current context.
   */
  private Context editorContext()
  {
    for (Editor editor : EditorManager.getEditorManager().getEditors())
    {
      if (editor instanceof DiagramEditor)
      {
        return diagramContext();
      }
    }
    return Context.newIdeContext();
  }

  private static DiagramContext diagramContextOf(DiagramEditor editor)
  {
    return editor.getActiveManagerView().getDiagramContext();
  }

  private IlvSDMEngine engine()
  {
    return SDMDiagramContextUtil.getSDMEngine(editor().getActiveManagerView());
  }

  private XmlModel xmlModel()
  {
    return JDevXmlContext.getXmlContext(editor().getContext()).getModel();
  }

  /**
   * An object by ID, by "A->B" for a link, or by a property value only it holds.
   */
  private Object resolve(String name)
  {
    IlvSDMModel model = engine().getModel();
    Object object = model.getObject(name);
    if (object != null)
    {
      return object;
    }
    List<Object> found = new ArrayList<Object>();
    int arrow = name.indexOf("->");
    for (Object candidate : Collections.list(model.getObjects()))
    {
      if (arrow > 0)
      {
        if (candidate instanceof IlvSDMLink && ((IlvSDMLink)candidate).getFrom() == resolve(name.substring(0, arrow)) &&
            ((IlvSDMLink)candidate).getTo() == resolve(name.substring(arrow + 2)))
        {
          found.add(candidate);
        }
      }
      else if (((DiagramNode)candidate).getProperties().containsValue(name))
      {
        found.add(candidate);
      }
    }
    if (found.size() != 1)
    {
      throw new IllegalArgumentException((found.isEmpty() ? "unknown object " : "more than one object is ") + name);
    }
    return found.get(0);
  }

  private String describe(Object object)
  {
    DiagramNode node = (DiagramNode)object;
    StringBuilder text = new StringBuilder(node.getID()).append(' ').append(node.getTag());
    if (object instanceof IlvSDMLink)
    {
      text.append(' ').append(id(((IlvSDMLink)object).getFrom())).append("->").append(id(((IlvSDMLink)object).getTo()));
    }
    for (Map.Entry<String, Object> property : node.getProperties().entrySet())
    {
      text.append(' ').append(property.getKey()).append('=').append(property.getValue());
    }
    return text.toString();
  }

  private static String id(IlvSDMNode node)
  {
    return node == null ? "-" : ((DiagramNode)node).getID();
  }

  private static String xpath(org.w3c.dom.Element element)
  {
    StringBuilder path = new StringBuilder();
    for (org.w3c.dom.Node n = element; n instanceof org.w3c.dom.Element; n = n.getParentNode())
    {
      int index = 1;
      for (org.w3c.dom.Node sibling = n.getPreviousSibling(); sibling != null; sibling = sibling.getPreviousSibling())
      {
        if (sibling.getNodeName().equals(n.getNodeName()))
        {
          index++;
        }
      }
      path.insert(0, "/" + n.getNodeName() + (n.getParentNode() instanceof org.w3c.dom.Element ? "[" + index + "]" : ""));
    }
    return path.toString();
  }

  private File file(String name)
  {
    File file = new File(name);
    return file.isAbsolute() ? file : new File(mProject.getBaseDirectory(), name);
  }

  private URL url(String name)
  {
    return URLFactory.newFileURL(file(name).getPath());
  }

  private Node node(String name)
    throws Exception
  {
    return NodeFactory.findOrCreate(url(name));
  }

  /**
   * The path of a file below the project folder.
   */
  private String path(URL url)
  {
    String relative = URLFileSystem.toRelativeSpec(url, mProject.getURL());
    return relative != null ? relative : url.getPath();
  }

  private static String arg(List<String> args, int index)
  {
    if (index >= args.size())
    {
      throw new IllegalArgumentException("missing argument");
    }
    return args.get(index);
  }

  /**
   * Words separated by blanks; double quotes keep blanks in a word.
   */
  private static List<String> tokenize(String line)
  {
    List<String> words = new ArrayList<String>();
    java.util.regex.Matcher word = java.util.regex.Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
    while (word.find())
    {
      words.add(word.group(1) != null ? word.group(1) : word.group(2));
    }
    return words;
  }

  private static Console sCurrent;

  private final PrintStream mOut;
  private Project mProject;
}
