package dev.galmebex.damsel.domain;

/** Stand-in for the domain library's IdentityProviderRef; all it holds is in IdStruct. */
public class IdentityProviderRef extends IdStruct<IdentityProviderRef> {
  public IdentityProviderRef() {
  }

  public IdentityProviderRef(IdentityProviderRef other) {
    super(other);
  }

  public IdentityProviderRef deepCopy() {
    return new IdentityProviderRef(this);
  }
}
