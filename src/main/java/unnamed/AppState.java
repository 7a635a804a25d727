/*
 * Builds one fixed set of sample review data: a checkout patch with two rationales, three test
 * runs, ship and pull-request status, a review of six changed files, a few diff lines picked out
 * as an inline selection, and a two-message conversation about them. Almost every timestamp is
 * counted back from baseTime through minutesAgo, so the sample reads the same on each run. The
 * agent reply is the one exception and takes the current clock. The static block runs after the
 * field initializers above it and must fill checkoutReview, then inlineComments, then
 * conversation, since the conversation quotes the selected lines.
 */
package unnamed;

import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.Commit;
import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.PullRequest;
import com.privinix.mobile.protocol.Rationale;
import com.privinix.mobile.protocol.ShipStatus;
import com.privinix.mobile.protocol.TestSummary;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class AppState {
    /**
     * Shared instance; all sample data sits in static fields, so this object carries no state of
     * its own.
     */
    public static final AppState INSTANCE = new AppState();

    /**
     * Fixed reference point for every sample time, so ages such as "2 minutes ago" never drift
     * between runs.
     */
    public static final Instant baseTime = Instant.parse("2026-10-17T10:00:00Z");

    /**
     * Subtracts minutes * 60 seconds from baseTime and returns the ISO-8601 text from
     * Instant.toString; for example, minutesAgo(30) is 1800 seconds before baseTime, and a
     * negative argument gives a later time.
     */
    public static String minutesAgo(long minutes) {
        String instant = baseTime.minusSeconds(minutes * 60).toString();
        instant.getClass();
        return instant;
    }

    public static final DiffFile mainDiff = new DiffFile(
            "src/checkout/checkout.ts",
            null,
            82,
            21,
            null,
            "@@ -36,6 +36,8 @@ export async function start(cart) {\n" +
                    " export async function start(cart) {\n" +
                    "   const total = sum(cart.items)\n" +
                    "-  for (let i = 0; i < 3; i++) {\n" +
                    "-    await charge(cart, total)\n" +
                    "-  }\n" +
                    "+  const intent = await createIntent({\n" +
                    "+    amount: total,\n" +
                    "+    idempotencyKey: cart.id,\n" +
                    "+  })\n" +
                    "+  return redirect(intent.url)\n" +
                    " }\n" +
                    "@@ -67,1 +69,1 @@ export async function confirm(order) {\n" +
                    "-  await markPaid(order.id)\n" +
                    "+  return { status: 'pending' }",
            false,
            "typescript",
            CountOverflow.listOf(new Rationale[]{
                    new Rationale(
                            38, 42,
                            "A flaky network can no longer charge a card twice. One payment is made up front and reused on retry.",
                            null, null, "a1", minutesAgo(30), 24, null
                    ),
                    new Rationale(
                            69, 69,
                            "The old success page is gone. Paid orders are now marked by the webhook.",
                            null, null, "a1", minutesAgo(28), 24, null
                    )
            }),
            82, null
    );

    /**
     * Assigned in the static block once the full six-file list exists.
     */
    public static final DiffState2 checkoutReview;

    public static final ArrayList inlineComments;

    public static final ArrayList conversation;

    public static final TestSummary passingTests = new TestSummary(
            "passed", 218, 0, "pnpm test", minutesAgo(4));

    /**
     * Newest run first, at 2, 19 and 46 minutes back; in each run the second timestamp comes
     * before the third, by 14.2, 13.8 and 13.1 seconds.
     */
    public static final List testRuns = CountOverflow.listOf(new TestRun[]{
            new TestRun(
                    new TestSummary("failed", 217, 1, "pnpm test", minutesAgo(2)),
                    Instant.parse(minutesAgo(2)).minusMillis(14200).toString(),
                    minutesAgo(2)
            ),
            new TestRun(
                    new TestSummary("passed", 216, 0, "pnpm test", null, 16, null),
                    minutesAgo(19),
                    Instant.parse(minutesAgo(19)).plusMillis(13800).toString()
            ),
            new TestRun(
                    new TestSummary("passed", 214, 0, "pnpm test", null, 16, null),
                    minutesAgo(46),
                    Instant.parse(minutesAgo(46)).plusMillis(13100).toString()
            )
    });

    public static final ShipStatus shipStatus = new ShipStatus(
            "checkout/no-double-charge",
            "main",
            true, true,
            new Changes(6, 208, 33),
            0, 0, "origin",
            false, null,
            true,
            new Commit(
                    "7c1e0b2a9f4d3e6b8a5c1d0e2f3a4b5c6d7e8f90",
                    "Merge pull request #477 from acme/release-2.4",
                    null, 4, null
            ),
            608, null
    );

    public static final PullRequest pullRequest = new PullRequest(
            482L,
            "https://github.com/acme/storefront/pull/482",
            null, 4, null
    );

    static {
        DiffFile webhookFile = new DiffFile(
                "src/checkout/webhook.ts", null, 43, 12, null,
                "@@ -1,2 +1,2 @@\n" +
                        "-export const events = ['charge.succeeded']\n" +
                        "+export const events = ['payment_intent.succeeded', 'payment_intent.failed']\n" +
                        " context\n",
                false, null, null, 466, null
        );

        DiffFile checkoutTestFile = new DiffFile(
                "src/checkout/checkout.test.ts",
                "added", 31, 0, null,
                "@@ -0,0 +1,1 @@\n" +
                        "+test('a retry reuses the payment', async () => {})\n",
                false, null, null, 472, null
        );

        DiffFile webhookTestFile = new DiffFile(
                "src/checkout/webhook.test.ts",
                "added", 22, 0, null,
                "@@ -0,0 +1,1 @@\n" +
                        "+test('webhook marks the order paid', async () => {})\n",
                false, null, null, 472, null
        );

        DiffFile schemaFile = new DiffFile(
                "prisma/schema.prisma", null, 18, 0, null,
                "@@ -40,1 +40,2 @@\n model Order {}\n+model PaymentIntent {}\n",
                false, null, null, 474, null
        );

        // The six files in review order, with mainDiff first, so the same DiffFile object appears
        // both here and in the mainDiff field.
        List fileList = CountOverflow.listOf(new DiffFile[]{
                mainDiff, webhookFile, checkoutTestFile, webhookTestFile, schemaFile,
                new DiffFile(
                        "db/migrations/0042.sql", "added", 12, 0, null,
                        "@@ -0,0 +1,1 @@\n" +
                                "+CREATE TABLE payment_intent (id text primary key);\n",
                        false, null, null, 472, null
                )
        });
        // Derived from the same list and handed to checkoutReview next to it.
        ArrayList groupedChanges = FileChangeUtils.mapAll(fileList, EmptyList.INSTANCE);

        checkoutReview = new DiffState2(
                "checkout",
                AgentHarness.Claude,
                "storefront",
                "MacBook",
                fileList,
                208, 33,
                "Checkout now creates a payment before sending people to pay. If the network drops, a retry reuses it, so nobody is charged twice.",
                groupedChanges,
                Default.INSTANCE
        );

        // Parses the very text of mainDiff's patch again and flattens every hunk's lines, in hunk
        // order, into a single list.
        ArrayList changeEntries = new ArrayList();
        for (SourceRef sourceRef :
                (Iterable<SourceRef>) UnifiedDiff.parse(
                        "@@ -36,6 +36,8 @@ export async function start(cart) {\n" +
                                " export async function start(cart) {\n" +
                                "   const total = sum(cart.items)\n" +
                                "-  for (let i = 0; i < 3; i++) {\n" +
                                "-    await charge(cart, total)\n" +
                                "-  }\n" +
                                "+  const intent = await createIntent({\n" +
                                "+    amount: total,\n" +
                                "+    idempotencyKey: cart.id,\n" +
                                "+  })\n" +
                                "+  return redirect(intent.url)\n" +
                                " }\n" +
                                "@@ -67,1 +69,1 @@ export async function confirm(order) {\n" +
                                "-  await markPaid(order.id)\n" +
                                "+  return { status: 'pending' }"
                ).hunks) {
            ListAppender.appendAll(sourceRef.lines, changeEntries);
        }

        // Keep only the added lines 39..41 of the new file.
        ArrayList addedEntries = new ArrayList();
        for (Object obj : changeEntries) {
            DiffLine entry = (DiffLine) obj;
            if (entry.kind != DiffLineKind.Add) continue;
            // Built on each pass, but only its last value, 41, is read; the lower bound is the
            // literal 39.
            NumberSpan range = new SteppedSpan(39, 41, 1);
            Integer lineNumber = entry.lineNumber;
            if (lineNumber != null) {
                int n = lineNumber.intValue();
                if (39 <= n && n <= range.last) {
                    addedEntries.add(obj);
                }
            }
        }
        inlineComments = addedEntries;

        // The user message quotes the selected lines under mainDiff's path and appends a question,
        // so inlineComments must already be set here.
        conversation = FileChangeUtils.toArrayList(
                CountOverflow.listOf(new ConversationItem[]{
                        new ConversationItem(
                                "user",
                                CheckoutScreen.appendQuestion(
                                        ErrorMessages.quoteLines(mainDiff.getPath(), inlineComments),
                                        "What if the cart changes after the payment is made?"
                                ),
                                minutesAgo(1),
                                null, null, null, null, null, null, null, null, null, null, 8184, null
                        ),
                        new ConversationItem(
                                "agent",
                                "Good catch. Stripe would reuse the old payment, so the new total would be ignored. I can add the total to the key on line 40 so a changed cart makes a fresh payment.",
                                Instant.now().toString(),
                                null, null, null, null, null, null, null, null, null, null, 8184, null
                        )
                })
        );
    }

    public AppState() {
    }
}
