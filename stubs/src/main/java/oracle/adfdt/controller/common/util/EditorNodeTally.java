// Stand-in for the shared controller framework's count of editors open per node.
package oracle.adfdt.controller.common.util;

import java.util.IdentityHashMap;
import java.util.Map;

import oracle.ide.model.Node;

public final class EditorNodeTally
{
  private EditorNodeTally()
  {
  }

  /**
   * Returns true for the first editor opened on the node.
   */
  public static boolean markEditorOpen(Node node)
  {
    return sCounts.merge(node, 1, Integer::sum) == 1;
  }

  /**
   * Returns true when the last editor on the node closes.
   */
  public static boolean markEditorClose(Node node)
  {
    Integer count = sCounts.get(node);
    if (count == null)
    {
      return false;
    }
    if (count == 1)
    {
      sCounts.remove(node);
      return true;
    }
    sCounts.put(node, count - 1);
    return false;
  }

  private static final Map<Node, Integer> sCounts = new IdentityHashMap<Node, Integer>();
}
