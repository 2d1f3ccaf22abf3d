package vellavex.mdf.exception;

import vellavex.mdf.util.MDFObjectRelation;

import java.util.Collections;
import java.util.List;

public class MDFLowerBoundViolationException extends RuntimeException {
  private static final long serialVersionUID = 6085427865691563276L;

  /**
   * Transient, so the list is null after deserialization and getInvalidMDFArtifacts then throws.
   */
  private final transient List<MDFObjectRelation> _invalidMDFArtifacts;

  /**
   * Looked up once at class initialization, so every instance reports this same text.
   */
  public static final String MSG = Messages.getString("MDFLowerBoundViolationException.message");

  public MDFLowerBoundViolationException(List<MDFObjectRelation> invalidMDFArtifacts) {
    // No message goes to the superclass; getMessage supplies it instead. The list is kept as
    // given, not copied.
    _invalidMDFArtifacts = invalidMDFArtifacts;
  }

  @Override
  public String getMessage() {
    return MSG;
  }

  /**
   * Returns all {@link MDFObjectRelation}s that violate the multiplicity lower bound
   * 
   * @return List of {@link MDFObjectRelation} that should not be empty
   */
  public List<MDFObjectRelation> getInvalidMDFArtifacts() {
    return Collections.unmodifiableList(_invalidMDFArtifacts);
  }
}
