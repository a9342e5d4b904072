// Stand-in for the host IDE's migration record of one node.
package oracle.ide.migration;

import oracle.ide.model.Node;

public class MigrationInfo
{
  public static final int MIGRATION_PENDING = 0;
  public static final int MIGRATION_DONE = 1;

  public MigrationInfo(Node node, String version, int status)
  {
    mNode = node;
    mVersion = version;
    mStatus = status;
  }

  public Node getNode() { return mNode; }

  public String getVersion() { return mVersion; }

  public int getMigrationStatus() { return mStatus; }

  private final Node mNode;
  private final String mVersion;
  private final int mStatus;
}
