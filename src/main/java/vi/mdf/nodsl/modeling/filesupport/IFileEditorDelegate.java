package vi.mdf.nodsl.modeling.filesupport;

import ru.jallezo.mdf.ext.MDFFile;

/**
 * Interface defining methods handling behavior when opening mdffiles in the mdf-model.
 */
public interface IFileEditorDelegate {

  /**
   * Opens the given file.
   * 
   * @param file the MDFFile to open
   */
  void openFile(final MDFFile file);

}
