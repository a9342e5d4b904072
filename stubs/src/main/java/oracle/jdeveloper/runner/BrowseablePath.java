// Stand-in for the host IDE's runner: something with a path a browser can be pointed at.
package oracle.jdeveloper.runner;

public interface BrowseablePath
{
  String getBrowseablePath();
}
