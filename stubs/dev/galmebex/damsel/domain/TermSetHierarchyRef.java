package dev.galmebex.damsel.domain;

/** Stand-in for the domain library's TermSetHierarchyRef; all it holds is in IdStruct. */
public class TermSetHierarchyRef extends IdStruct<TermSetHierarchyRef> {
  public TermSetHierarchyRef() {
  }

  public TermSetHierarchyRef(TermSetHierarchyRef other) {
    super(other);
  }

  public TermSetHierarchyRef deepCopy() {
    return new TermSetHierarchyRef(this);
  }
}
