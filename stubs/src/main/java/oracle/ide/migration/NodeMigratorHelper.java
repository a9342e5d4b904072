// Stand-in for the host IDE's migration helper.
package oracle.ide.migration;

import oracle.ide.panels.TraversableContext;

public abstract class NodeMigratorHelper
{
  public abstract void migrate(MigrationInfo[] infos, TraversableContext context);
}
