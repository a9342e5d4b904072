// Stand-in for the host IDE's version.
package oracle.ide;

public final class Version
{
  private Version()
  {
  }

  public static final String VER = "11.1.2";
}
