// Stand-in for the Pangle ad SDK (not served here): PersonalizationPrompt, the "why am I
// seeing this ad" entry of a dislike dialog (callers only pass it along).
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
