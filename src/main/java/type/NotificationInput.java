/*
 * GraphQL input object that identifies a notification. It has three optional fields: an integer
 * id, a route enum and an integer routable id, each in an Input wrapper. The builder starts all
 * three absent, and the marshaller writes only the defined ones, turning route into its raw
 * string. equals and the memoized hashCode compare the wrappers, so an absent field and an
 * explicit null are kept apart.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class NotificationInput implements InputType {
  private final Input<Integer> id;

  /**
   * Held as the enum, not its raw string. The conversion happens only in marshal.
   */
  private final Input<NotificationRouteType> route;

  private final Input<Integer> routable_id;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  NotificationInput(Input<Integer> id, Input<NotificationRouteType> route, Input<Integer> routable_id) {
    this.id = id;
    this.route = route;
    this.routable_id = routable_id;
  }

  /**
   * This and the two accessors below return null both for absent and for explicit-null fields.
   */
  public Integer id() {
    return this.id.value;
  }

  public NotificationRouteType route() {
    return this.route.value;
  }

  public Integer routable_id() {
    return this.routable_id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (NotificationInput.this.id.defined)
          writer.writeInt("id", (Integer)NotificationInput.this.id.value); 
        // A defined route with a null value is written as an explicit null, because rawValue() is
        // called only on a non-null constant.
        if (NotificationInput.this.route.defined)
          writer.writeString("route", (NotificationInput.this.route.value != null) ? ((NotificationRouteType)NotificationInput.this.route.value).rawValue() : null); 
        if (NotificationInput.this.routable_id.defined)
          writer.writeInt("routable_id", (Integer)NotificationInput.this.routable_id.value); 
      }
    };
  }

  /**
   * Combines id, route and routable_id in that order with multiply-by-1000003 and XOR, over the
   * wrappers' own hashes. The result is computed once and cached.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.route.hashCode();
      h *= 1000003;
      h ^= this.routable_id.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof NotificationInput) {
      NotificationInput that = (NotificationInput)o;
      // The same three wrappers as hashCode, in the same order, which keeps equals and hashCode
      // consistent.
      return (this.id.equals(that.id) && this.route.equals(that.route) && this.routable_id.equals(that.routable_id));
    } 
    return false;
  }

  public static final class Builder {
    private Input<Integer> id = Input.absent();

    private Input<NotificationRouteType> route = Input.absent();

    private Input<Integer> routable_id = Input.absent();

    Builder() {}

    /**
     * This and the two plain setters below use Input.fromNullable, so a null argument still marks
     * the field defined and sends an explicit null.
     */
    public Builder id(Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder route(NotificationRouteType route) {
      this.route = Input.fromNullable(route);
      return this;
    }

    public Builder routable_id(Integer routable_id) {
      this.routable_id = Input.fromNullable(routable_id);
      return this;
    }

    /**
     * This and the two Input setters below accept a caller-built wrapper, which allows resetting a
     * field to absent. A null wrapper is rejected here with an exception.
     */
    public Builder idInput(Input<Integer> id) {
      this.id = Utils.<Input<Integer>>checkNotNull(id, "id == null");
      return this;
    }

    public Builder routeInput(Input<NotificationRouteType> route) {
      this.route = Utils.<Input<NotificationRouteType>>checkNotNull(route, "route == null");
      return this;
    }

    public Builder routable_idInput(Input<Integer> routable_id) {
      this.routable_id = Utils.<Input<Integer>>checkNotNull(routable_id, "routable_id == null");
      return this;
    }

    public NotificationInput build() {
      // Performs no validation: any combination of set and unset fields, including all absent,
      // builds successfully.
      return new NotificationInput(this.id, this.route, this.routable_id);
    }
  }
}
