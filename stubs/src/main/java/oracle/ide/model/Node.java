// Stand-in for the host IDE's node: one file by URL, with dirty, new and read-only states,
// transient properties, and listeners on the node and per node type.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.net.URLFileSystem;

public class Node implements Element
{
  public URL getURL()
  {
    return mURL;
  }

  public void setURL(URL url)
  {
    mURL = url;
  }

  public String getShortLabel()
  {
    return new File(mURL.getPath()).getName();
  }

  public Icon getIcon()
  {
    return null;
  }

  public boolean isDirty()
  {
    return mDirty;
  }

  public void markDirty(boolean dirty)
  {
    mDirty = dirty;
  }

  /**
   * A node is new while its file does not exist yet.
   */
  public boolean isNew()
  {
    return !URLFileSystem.exists(mURL);
  }

  /**
   * The file's permissions decide, not the current user: a superuser may write any file.
   */
  public boolean isReadOnly()
  {
    File file = URLFileSystem.toFile(mURL);
    if (!file.exists())
    {
      return false;
    }
    try
    {
      return !Files.getPosixFilePermissions(file.toPath()).contains(PosixFilePermission.OWNER_WRITE);
    }
    catch (UnsupportedOperationException | IOException e)
    {
      return !file.canWrite();
    }
  }

  public Map getTransientProperties()
  {
    return mTransientProperties;
  }

  public void open()
    throws IOException
  {
    openImpl();
  }

  protected void openImpl()
    throws IOException
  {
  }

  public void save()
    throws IOException
  {
    fire(listener -> listener.nodeWillBeSaved(new NodeEvent(this)));
    saveImpl();
    markDirty(false);
    fire(listener -> listener.nodeSaved(new NodeEvent(this)));
  }

  /**
   * Writes the node's XML document when one is loaded; a new file without one is written empty;
   * other files are written by their editors.
   */
  protected void saveImpl()
    throws IOException
  {
    XmlModel model = JDevXmlContext.findModel(this);
    if (model != null)
    {
      model.write(mURL);
    }
    else if (isNew())
    {
      Files.createFile(URLFileSystem.toFile(mURL).toPath());
    }
  }

  /**
   * Renames the file on disk, as the navigator does.
   */
  public void rename(URL newURL)
    throws IOException
  {
    URL oldURL = mURL;
    if (URLFileSystem.exists(oldURL))
    {
      Files.move(URLFileSystem.toFile(oldURL).toPath(), URLFileSystem.toFile(newURL).toPath());
    }
    NodeFactory.rekey(this, oldURL, newURL);
    mURL = newURL;
    fire(listener -> listener.nodeRenamed(new NodeEvent(this), oldURL, newURL));
  }

  /**
   * Deletes the file on disk, as the navigator does.
   */
  public void delete()
    throws IOException
  {
    Files.deleteIfExists(URLFileSystem.toFile(mURL).toPath());
    NodeFactory.remove(this);
    fire(listener -> listener.nodeDeleted(new NodeEvent(this)));
  }

  public void addNodeListener(NodeListener listener)
  {
    mListeners.add(listener);
  }

  public void removeNodeListener(NodeListener listener)
  {
    mListeners.remove(listener);
  }

  public List<NodeListener> getNodeListeners()
  {
    return mListeners;
  }

  public static void addNodeListenerForType(Class type, NodeListener listener)
  {
    sTypeListeners.add(new Object[] { type, listener });
  }

  public static void removeNodeListenerForType(Class type, NodeListener listener)
  {
    sTypeListeners.removeIf(entry -> entry[0] == type && entry[1] == listener);
  }

  public static List<NodeListener> getNodeListenersForType(Class type)
  {
    List<NodeListener> listeners = new ArrayList<NodeListener>();
    for (Object[] entry : sTypeListeners)
    {
      if (((Class)entry[0]).isAssignableFrom(type))
      {
        listeners.add((NodeListener)entry[1]);
      }
    }
    return listeners;
  }

  private void fire(java.util.function.Consumer<NodeListener> call)
  {
    for (NodeListener listener : mListeners)
    {
      call.accept(listener);
    }
    for (NodeListener listener : getNodeListenersForType(getClass()))
    {
      call.accept(listener);
    }
  }

  private URL mURL;
  private boolean mDirty;
  private final Map mTransientProperties = new HashMap();
  private final List<NodeListener> mListeners = new CopyOnWriteArrayList<NodeListener>();
  private static final List<Object[]> sTypeListeners = new CopyOnWriteArrayList<Object[]>();
}
