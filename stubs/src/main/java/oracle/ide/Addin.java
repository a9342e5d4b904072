// Stand-in for the host IDE's extension start point.
package oracle.ide;

public interface Addin
{
  void initialize();
}
