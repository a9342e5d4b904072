// Stand-in for the shared controller-diagram framework's node that holds diagram-wide settings.
package oracle.adfdt.controller.common.diagram.model;

public class OverallPropertiesNode extends DiagramNode
{
  public static final String TAG = "overallProperties";

  public OverallPropertiesNode()
  {
    super(TAG);
  }
}
