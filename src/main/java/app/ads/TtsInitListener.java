/*
 * Called once the memorisation screen's TextToSpeech engine has started; for any status except
 * ERROR it selects US English, and on ERROR it leaves the engine's language unset.
 */
package app.ads;

import android.speech.tts.TextToSpeech;

import melvinor.com.belajarbahasainggris.HafalanActivityDetail;

import java.util.Locale;

public final class TtsInitListener
  implements TextToSpeech.OnInitListener
{
  public final HafalanActivityDetail activity;

  public TtsInitListener(HafalanActivityDetail paramHafalanActivityDetail)
  {
    this.activity = paramHafalanActivityDetail;
  }
  
  @Override
  public final void onInit(int paramInt)
  {
    HafalanActivityDetail localActivity = this.activity;
    if (paramInt != TextToSpeech.ERROR)
    {
      TextToSpeech localSpeech = localActivity.tts;
      localSpeech.setLanguage(Locale.US);
    }
  }
}
