// Stand-in for the modelers content's own navigator filter: hides files whose suffix was
// registered with it.
package oracle.bm.commonIde;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.commonIde.data.project.ModelerProjectSettings;
import oracle.ide.Context;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.Node;
import oracle.ide.net.URLPath;

public class ModelersContentLevelFilter extends ContentLevelFilter
{
  public ModelersContentLevelFilter()
  {
    super(new String[] { ModelerProjectSettings.s_MODELERS_CONTENT_SET_KEY });
  }

  public static void registerHiddenNodeSuffix(String suffix)
  {
    sHiddenSuffixes.add(suffix);
  }

  public void updateDir(URLPath root, String relativeDirectoryPath, List nodes, List namedElements, Context ideContext)
  {
    nodes.removeIf(node -> node instanceof Node && sHiddenSuffixes.stream().anyMatch(
      suffix -> ((Node)node).getURL().getPath().endsWith("." + suffix)));
  }

  private static final List<String> sHiddenSuffixes = new ArrayList<String>();
}
