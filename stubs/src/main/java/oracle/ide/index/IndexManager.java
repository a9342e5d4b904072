// Stand-in for the host IDE's index manager: one index per project.
package oracle.ide.index;

import java.util.IdentityHashMap;
import java.util.Map;

import oracle.ide.model.Project;

public final class IndexManager
{
  private IndexManager()
  {
  }

  public static IndexManager getIndexManager()
  {
    return sInstance;
  }

  public Index getIndex(Project project)
  {
    return mIndexes.computeIfAbsent(project, Index::new);
  }

  private static final IndexManager sInstance = new IndexManager();
  private final Map<Project, Index> mIndexes = new IdentityHashMap<Project, Index>();
}
