package unnamed

private suspend fun SizeUpdateCoroutine(
    self: gx4,
    cols: Float,
    rows: Float,
) {
    // cols in the high 32 bits, rows in the low 32 bits
    val packed = (cols.toRawBits().toLong() shl 32) or (rows.toRawBits().toLong() and 0xffffffffL)
    // Masking rows to 32 bits keeps a negative float's sign extension from overwriting the cols
    // half.
    zw4.b(self.O0, packed)
}
