// Stand-in for the host IDE's node migrator: named, with helpers that it runs in order.
package oracle.ide.migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.panels.TraversableContext;

public class NodeMigrator
{
  public static NodeMigrator getNodeMigrator(String name)
  {
    return sMigrators.get(name);
  }

  public static void registerNodeMigrator(String name, NodeMigrator migrator)
  {
    sMigrators.put(name, migrator);
  }

  public void addHelper(NodeMigratorHelper helper)
  {
    mHelpers.add(helper);
  }

  public void migrate(MigrationInfo[] infos, TraversableContext context)
  {
    for (NodeMigratorHelper helper : mHelpers)
    {
      helper.migrate(infos, context);
    }
  }

  private final List<NodeMigratorHelper> mHelpers = new ArrayList<NodeMigratorHelper>();
  private static final Map<String, NodeMigrator> sMigrators = new HashMap<String, NodeMigrator>();
}
