package dev.galmebex.damsel.domain;

/** Stand-in for the domain library's TerminalRef; all it holds is in IdStruct. */
public class TerminalRef extends IdStruct<TerminalRef> {
  public TerminalRef() {
  }

  public TerminalRef(TerminalRef other) {
    super(other);
  }

  public TerminalRef deepCopy() {
    return new TerminalRef(this);
  }
}
