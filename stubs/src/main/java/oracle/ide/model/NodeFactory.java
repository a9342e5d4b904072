// Stand-in for the host IDE's node factory: one node per URL, of the class the Recognizer picks.
package oracle.ide.model;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeFactory
{
  private NodeFactory()
  {
  }

  public static Node find(URL url)
  {
    return url == null ? null : sNodes.get(url.toString());
  }

  public static Node findOrCreate(URL url)
    throws IllegalAccessException, InstantiationException
  {
    Node node = find(url);
    return node != null ? node : findOrCreate(Recognizer.recognize(url), url);
  }

  @SuppressWarnings("deprecation")
  public static Node findOrCreate(Class type, URL url)
    throws IllegalAccessException, InstantiationException
  {
    Node node = find(url);
    if (node == null)
    {
      node = (Node)type.newInstance();
      node.setURL(url);
      sNodes.put(url.toString(), node);
    }
    return node;
  }

  static void rekey(Node node, URL oldURL, URL newURL)
  {
    sNodes.remove(oldURL.toString());
    sNodes.put(newURL.toString(), node);
  }

  static void remove(Node node)
  {
    sNodes.remove(node.getURL().toString());
  }

  private static final Map<String, Node> sNodes = new LinkedHashMap<String, Node>();
}
