package unnamed;
import kotlin.Pair;

import com.privinix.mobile.protocol.TerminalInfo;
import com.privinix.mobile.protocol.Workspace;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;

/** A canned demo shell with canned responses, streamed through the host relay. */
public final class DemoShellSession {

  public final HostRelay relay;
  public TerminalInfo terminal;
  public final Workspace workspace;
  public final StringBuilder history = new StringBuilder();
  public final StringBuilder lineBuffer = new StringBuilder();

  public DemoShellSession(HostRelay relay, TerminalInfo terminal, Workspace workspace) {
    this.relay = relay;
    this.terminal = terminal;
    this.workspace = workspace;
    String time = StringUtils2.take(16, Instant.now().toString()).replace('T', ' ');
    String header = StringConcat.concat3("\u001b[38;5;245mdroidtty-cli shell \u00b7 ", workspace.getName(), " \u00b7 $(date)\u001b[0m\r\n");
    this.history.append(StringMatchers.replace(header, "$(date)", time)).append(prompt());
  }

  /** HostRelay's names for the terminal this session runs and for its input. */
  public final TerminalInfo getInfo() {
    return this.terminal;
  }

  public final void setInfo(TerminalInfo info) {
    this.terminal = info;
  }

  public final void input(byte[] data) {
    handleInput(data);
  }

  public final String prompt() {
    return StringConcat.concat5("\u001b[1;32mdemo@sandbox\u001b[0m \u001b[1;34m", this.workspace.getCwd(), "\u001b[0m \u001b[33m(", this.workspace.getBranch(), ")\u001b[0m\r\n\u001b[1;35m❯\u001b[0m ");
  }

  public final void handleInput(byte[] data) {
    String text = new String(data, StandardCharsets.UTF_8);
    int i = 0;
    while (i < text.length()) {
      char ch = text.charAt(i);
      StringBuilder line = this.lineBuffer;
      if (ch == '\r' || ch == '\n') {
        this.writeOutput("\r\n");
        String command = StringUtils2.trim(line.toString()).toString();
        String responseBody;
        if (command.length() == 0) {
          responseBody = "";
        } else if (command.equals("clear")) {
          this.writeOutput("\u001b[H\u001b[2J");
          responseBody = "";
        } else if (command.equals("ls")) {
          ArrayList fileStatuses = DemoData.INSTANCE.fileStatusesFor(workspace.getId());
          ArrayList<String> names = new ArrayList<>(CollectionsMapper.collectionSizeOrDefault(fileStatuses, 10));
          for (Object entry : fileStatuses) {
            names.add(StringUtils2.substringBefore((String) ((Pair) entry).getFirst(), '/'));
          }
          responseBody = String.join("  ", CollectionOps.sorted(CollectionOps.distinct(names))).concat("\r\n");
        } else if (command.equals("pwd")) {
          responseBody = StringConcat.concat2(this.workspace.getCwd(), "\r\n");
        } else if (StringMatchers.startsWith(command, "echo ", false)) {
          responseBody = StringUtils2.removePrefix(command, "echo ").concat("\r\n");
        } else if (command.equals("git status")) {
          StringBuilder builder = new StringBuilder(StringConcat.concat3("On branch ", this.workspace.getBranch(), "\r\nChanges not staged for commit:\r\n"));
          for (Object entry : DemoData.INSTANCE.fileStatusesFor(this.workspace.getId())) {
            if (((Pair) entry).getSecond() != null) {
              builder.append("\t\u001b[31mmodified:   " + ((Pair) entry).getFirst() + "\u001b[0m\r\n");
            }
          }
          responseBody = builder.toString();
        } else if (StringMatchers.startsWith(command, "git log", false)) {
          responseBody = "\u001b[33m3f2a1c9\u001b[0m Add idempotency keys\r\n\u001b[33m91c0d2e\u001b[0m Webhook: verify signatures\r\n\u001b[33m7d1e2b0\u001b[0m Initial checkout\r\n";
        } else if (StringMatchers.startsWith(command, "pnpm test", false) || StringMatchers.startsWith(command, "cargo test", false)) {
          responseBody = " \u001b[32m✓\u001b[0m src/payments/__tests__/checkout.test.ts (112)\r\n \u001b[32m✓\u001b[0m src/payments/__tests__/webhook.test.ts (106)\r\n\r\n Tests  \u001b[1;32m218 passed\u001b[0m (218)\r\n";
        } else if (command.equals("htop") || command.equals("vim")) {
          responseBody = command.concat(": try it on the real bridge \u2014 this is the demo host\r\n");
        } else if (command.equals("help")) {
          responseBody = "demo shell: ls, pwd, git status, git log, pnpm test, echo, clear\r\n";
        } else {
          responseBody = StringConcat.concat3("zsh: command not found: ", StringUtils2.substringBefore(command, ' '), "\r\n");
        }
        this.writeOutput(responseBody.concat(this.prompt()));
        this.lineBuffer.setLength(0);
      } else if (ch != '\u007f' && ch != '\b') {
        if (ch == '\u0003') {
          this.lineBuffer.setLength(0);
          this.writeOutput("^C\r\n".concat(this.prompt()));
        } else if (ch == '\f') {
          this.writeOutput("\u001b[H\u001b[2J" + this.prompt() + this.lineBuffer);
        } else if (ch == '\u001b') {
          // skip CSI sequences: ESC [ ... final byte
          if (i + 1 < text.length() && text.charAt(i + 1) == '[') {
            i += 2;
            while (i < text.length()) {
              char next = text.charAt(i);
              if (next >= '@' && next < '\u007f') break;
              i++;
            }
          } else {
            // any other escape drops the character that follows it
            i++;
          }
        } else if (ch >= ' ') {
          line.append(ch);
          this.writeOutput(String.valueOf(ch));
        }
      } else if (line.length() > 0) {
        line.deleteCharAt(line.length() - 1);
        this.writeOutput("\b \b");
      }
      i++;
    }
  }

  public final void writeOutput(String chunk) {
    history.append(chunk);
    if (history.length() > 0x40000) { // keep only the last 256K characters
      history.delete(0, history.length() - 0x40000);
    }
    relay.publishTerminalOutput(terminal.getTerminalId(), chunk);
  }
}
