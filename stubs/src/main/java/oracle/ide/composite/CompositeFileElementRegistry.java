// Stand-in for the host IDE's composite element registry: asks the registered proxies and tells
// its listeners of composite-state changes.
package oracle.ide.composite;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import oracle.ide.model.Element;
import oracle.ide.model.Node;

public final class CompositeFileElementRegistry
{
  private CompositeFileElementRegistry()
  {
  }

  public static void registerCompositeProxy(CompositeFileElementProxy proxy)
  {
    sProxies.add(proxy);
  }

  public static List<CompositeFileElementProxy> getCompositeProxies()
  {
    return sProxies;
  }

  /**
   * The files of the element from the first proxy for its class, or the node's own file.
   */
  public static URL[] getCompositeFileURLs(Element element)
  {
    for (CompositeFileElementProxy proxy : sProxies)
    {
      if (proxy.getCompositeElementClass().isInstance(element))
      {
        return proxy.getCompositeFileURLs(element);
      }
    }
    return element instanceof Node ? new URL[] { ((Node)element).getURL() } : new URL[0];
  }

  public static void addCompositeStateListener(Consumer<Node> listener)
  {
    sListeners.add(listener);
  }

  public static void fireCompositeStateChanged(Node node)
  {
    for (Consumer<Node> listener : sListeners)
    {
      listener.accept(node);
    }
  }

  private static final List<CompositeFileElementProxy> sProxies = new CopyOnWriteArrayList<CompositeFileElementProxy>();
  private static final List<Consumer<Node>> sListeners = new CopyOnWriteArrayList<Consumer<Node>>();
}
