package oracle.ide;

public final class Console
{
  public static void main(String[] args)
  {
  }
}
