// Stand-in for the host IDE's project migrator name.
package oracle.ide.model;

public final class ProjectMigrator
{
  private ProjectMigrator()
  {
  }

  public static final String MIGRATOR_NAME = "oracle.ide.model.ProjectMigrator";
}
