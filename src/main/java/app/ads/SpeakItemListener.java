/*
 * Speaks the English text of a tapped vocabulary row through the screen's shared TextToSpeech,
 * which TtsInitListener sets to US English once the engine is ready. The position indexes
 * vocabItems, so it must match the adapter's order.
 */
package app.ads;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import melvinor.com.belajarbahasainggris.HafalanActivityDetail;

public final class SpeakItemListener
  implements AdapterView.OnItemClickListener
{
  public final HafalanActivityDetail activity;

  public SpeakItemListener(HafalanActivityDetail paramHafalanActivityDetail)
  {
    this.activity = paramHafalanActivityDetail;
  }
  
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    HafalanActivityDetail localActivity = this.activity;
    TextToSpeech localSpeech = localActivity.tts;
    // QUEUE_FLUSH: a new tap cuts off whatever is still being spoken.
    localSpeech.speak(localActivity.vocabItems.get(paramInt).getEnglish(), TextToSpeech.QUEUE_FLUSH, null);
  }
}
