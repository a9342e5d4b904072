// Stand-in for the shared controller-diagram framework's model helpers.
package oracle.adfdt.controller.common.diagram.model;

public final class DiagramUtils
{
  private DiagramUtils()
  {
  }

  public static String[] concatenatePropertyNames(String[] first, String[] second)
  {
    String[] result = new String[first.length + second.length];
    System.arraycopy(first, 0, result, 0, first.length);
    System.arraycopy(second, 0, result, first.length, second.length);
    return result;
  }
}
