/*
 * Holds a queue of sync requests in which each entry maps sync actions to their parameters, and
 * parcels the whole deque with Java serialization.
 */
package fr.peldatec.app.presentation.utils.sync.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

public class TaskList implements Parcelable {

  /**
   * Each map keeps its actions in insertion order and holds at most one parameter set per action,
   * while the deque supplies the order between maps.
   */
  private ArrayDeque<LinkedHashMap<SYNC_ACTION, RequestTaskParameters>> taskList;

  @JsonProperty("taskList")
  public ArrayDeque<LinkedHashMap<SYNC_ACTION, RequestTaskParameters>> getTaskList() {
    return taskList;
  }

  public void setTaskList(ArrayDeque<LinkedHashMap<SYNC_ACTION, RequestTaskParameters>> taskList) {
    this.taskList = taskList;
  }

  public TaskList() {
  }

  public TaskList(ArrayDeque<LinkedHashMap<SYNC_ACTION, RequestTaskParameters>> taskList) {
    this.taskList = taskList;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.taskList);
  }

  protected TaskList(Parcel in) {
    // The cast is unchecked, so element types are not verified here; a mismatched payload only
    // shows up when the entries are read.
    this.taskList = (ArrayDeque<LinkedHashMap<SYNC_ACTION, RequestTaskParameters>>) in.readSerializable();
  }

  public static final Creator<TaskList> CREATOR = new Creator<TaskList>() {
    @Override
    public TaskList createFromParcel(Parcel source) {
      return new TaskList(source);
    }

    @Override
    public TaskList[] newArray(int size) {
      return new TaskList[size];
    }
  };
}
