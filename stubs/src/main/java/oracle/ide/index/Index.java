// Stand-in for the host IDE's project index: a query by "xml.root.element" lists the project's XML
// files whose root element has that name.
package oracle.ide.index;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Stream;

import oracle.ide.model.Project;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFactory;

public class Index
{
  Index(Project project)
  {
    mProject = project;
  }

  public void lock()
    throws LockFailedException, InterruptedException
  {
    mLock.lockInterruptibly();
  }

  public void unlock()
  {
    mLock.unlock();
  }

  public void release()
  {
  }

  public URL[] blockingQuery(QueryCriteria criteria)
    throws QueryFailedException, InterruptedException
  {
    String rootElement = criteria.get("xml.root.element");
    // Walks the project's base directory again on every query, where the host answers from the
    // index it has already built.
    try (Stream<Path> files = Files.walk(Path.of(mProject.getBaseDirectory())))
    {
      return files.filter(path -> path.toString().endsWith(".xml"))
                  .sorted()
                  .map(path -> URLFactory.newFileURL(path.toString()))
                  .filter(url -> rootElement == null || rootElement.equals(Recognizer.rootElementName(url)))
                  .toArray(URL[]::new);
    }
    catch (IOException e)
    {
      throw new QueryFailedException(e);
    }
  }

  private final Project mProject;
  private final ReentrantLock mLock = new ReentrantLock();
}
