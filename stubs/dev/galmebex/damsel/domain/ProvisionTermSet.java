package dev.galmebex.damsel.domain;

/** Stand-in for the domain library's ProvisionTermSet; all it holds is in IdStruct. */
public class ProvisionTermSet extends IdStruct<ProvisionTermSet> {
  public ProvisionTermSet() {
  }

  public ProvisionTermSet(ProvisionTermSet other) {
    super(other);
  }

  public ProvisionTermSet deepCopy() {
    return new ProvisionTermSet(this);
  }
}
