// Replacement for the share library (written for this project): sends Android's share intent
// through the system chooser.
package com.madelephantstudios.MESShareLibrary;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class MESShareLibrary {
	/** Shares text, and the file at fileUri when there is one ("null" or empty means none). */
	public void sharebinary(BA ba, String fileUri, String mimeType, String subject, String text) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType(mimeType);
		share.putExtra(Intent.EXTRA_SUBJECT, subject);
		share.putExtra(Intent.EXTRA_TEXT, text);
		if (fileUri != null && fileUri.length() > 0 && !fileUri.equals("null"))
			share.putExtra(Intent.EXTRA_STREAM, Uri.parse(fileUri));
		ba.context.startActivity(Intent.createChooser(share, subject));
	}
}
