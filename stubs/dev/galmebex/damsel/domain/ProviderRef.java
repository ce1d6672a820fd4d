package dev.galmebex.damsel.domain;

/** Stand-in for the domain library's ProviderRef; all it holds is in IdStruct. */
public class ProviderRef extends IdStruct<ProviderRef> {
  public ProviderRef() {
  }

  public ProviderRef(ProviderRef other) {
    super(other);
  }

  public ProviderRef deepCopy() {
    return new ProviderRef(this);
  }
}
