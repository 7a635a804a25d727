/*
 * Immutable question asked on a line range of a file, with an optional answer, the time it was
 * answered and an inline flag. endLine, startLine and body mirror end, start and question, and
 * quote and createdAt are fixed. Because those follow from the constructor values, equality,
 * hashing and toString use only the seven constructor values.
 */
package unnamed;

public final class LineAsk {
   public final String answer;
   public final String answeredAt;
   public final boolean inline;
   public final int start;
   public final String path;
   public final int end;
   public final String question;
   /** The ask's last line, as DiffViewKt.FileDiff buckets the asks by it. */
   public final Integer endLine;
   /** The ask's first line, its text, quoted lines and time of asking, as its card (DiffViewKt.CommentItem) reads them;
    *  this ask (FileChangeUtils.extractEdits') keeps no quoted lines nor time of asking, so the card shows neither. */
   public final int startLine;
   public final String body;
   public final String quote = "";
   public final String createdAt = null;

   /**
    * The argument order differs from the field order: path, start, end, question, answer,
    * answeredAt, inline; start, end and question are each stored twice.
    */
   public LineAsk(String path, int start, int end, String question, String answer, String answeredAt, boolean inline) {
      this.path = path;
      this.start = start;
      this.end = end;
      // endLine is the boxed end, so it is never null as built here.
      this.endLine = end;
      this.startLine = start;
      this.body = question;
      this.question = question;
      this.answer = answer;
      this.answeredAt = answeredAt;
      this.inline = inline;
   }

   public final String getPath() {
      return this.path;
   }

   public final int getStart() {
      return this.start;
   }

   public final int getEnd() {
      return this.end;
   }

   public final String getQuestion() {
      return this.question;
   }

   public final String getAnswer() {
      return this.answer;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof LineAsk) {
            LineAsk that = (LineAsk)other;
            // path, answer and answeredAt compare through StringUtils.equal; question uses equals
            // directly, so it must be non-null on this side.
            if (StringUtils.equal(this.path, that.path) && this.start == that.start && this.end == that.end && this.question.equals(that.question) && StringUtils.equal(this.answer, that.answer) && StringUtils.equal(this.answeredAt, that.answeredAt) && this.inline == that.inline) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Accumulates by 31 in field order; path and question are dereferenced, so they must be
      // non-null, a null answer or answeredAt contributes 0, and inline is added last without a
      // multiply.
      int result = this.path.hashCode() * 31;
      int withStart = BuilderUtils.hashInt(this.start, result, 31);
      int withQuestion = BuilderUtils.hashString(BuilderUtils.hashInt(this.end, withStart, 31), 31, this.question);
      String answer = this.answer;
      int withAnswer = (withQuestion + (answer == null ? 0 : answer.hashCode())) * 31;
      String answeredAt = this.answeredAt;
      int withAnsweredAt = (withAnswer + (answeredAt != null ? answeredAt.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.inline) + withAnsweredAt;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LineAsk(path=");
      builder.append(this.path);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", question=");
      builder.append(this.question);
      builder.append(", answer=");
      BuilderUtils.appendPair(builder, this.answer, ", answeredAt=", this.answeredAt, ", inline=");
      return TextBuilders.appendLast(builder, this.inline, ")");
   }
}
