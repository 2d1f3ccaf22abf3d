package vi.mdf.nodsl.modeling.filesupport;

import java.util.Set;

import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.MDFFile;

/**
 * Interface for file download management.
 */
public interface IFileDownloadService {

  /**
   * Cancels all active file download jobs and waits until those jobs are finished.
   * 
   * @return status of the operation
   */
  public IStatus killAllFileDownloadJobs();

  /**
   * Asks the user for ok if active file download jobs exist.
   * 
   * @param files current file set
   * @return status telling whether the dialog has been accepted
   */
  public IStatus handleQuestionWhileFileDownloadJobsAreRunning(final Set<MDFFile> files);

  /**
   * Checks if a running file download job currently exists
   * 
   * @return true if a running file download job exists
   */
  public boolean hasActiveJobs();
}
