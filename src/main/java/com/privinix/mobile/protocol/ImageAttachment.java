/*
 * Carries an image's MIME type, raw bytes and name. The byte array is stored and returned as the
 * same instance, so every holder shares it.
 */
package com.privinix.mobile.protocol;

public final class ImageAttachment {

	private final String mime;
	private final byte[] bytes;
	private final String name;

	public ImageAttachment(String mime, byte[] bytes, String name) {
		this.mime = mime;
		this.bytes = bytes;
		this.name = name;
	}

	public final byte[] getBytes() {
		return this.bytes;
	}

	public final String getMime() {
		return this.mime;
	}

	public final String getName() {
		return this.name;
	}
}
