package unnamed

/** The install step's steps as text, as the step shows them: ActionLauncher (kind 1) shares them. */
object SetupSteps {
    const val text = "Install the bridge on your computer. Pick one and paste it into Terminal.\n\n" +
        "With Node (Mac or Linux):\nnpm i -g @droidtty/cli\ndroidtty-cli tui\n\n" +
        "Mac app (Mac):\nbrew install --cask sampleuser/tap/droidtty\n\n" +
        "When it finishes, your computer shows a QR code and a pairing link. Keep that window open."
}
