package a24me.veltaza.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;

public class RuntimeTypeAdapterFactoryTest {
  abstract static class Shape {
    String id;
  }

  static class Circle extends Shape {
    int radius;
  }

  static class Square extends Shape {
    int side;
  }

  private final Gson gson = new GsonBuilder()
      .registerTypeAdapterFactory(RuntimeTypeAdapterFactory.builder(Shape.class)
          .registerSubtype(Circle.class)
          .registerSubtype(Square.class))
      .create();

  @Test
  public void writesTheSubtypeLabelAndReadsTheSubtypeBack() {
    Circle circle = new Circle();
    circle.id = "c1";
    circle.radius = 4;

    JsonObject json = JsonParser.parseString(gson.toJson(circle, Shape.class)).getAsJsonObject();
    assertEquals("Circle", json.get("type").getAsString());
    assertEquals(4, json.get("radius").getAsInt());

    Shape read = gson.fromJson("{\"type\":\"Square\",\"id\":\"s1\",\"side\":7}", Shape.class);
    assertTrue(read instanceof Square);
    assertEquals("s1", read.id);
    assertEquals(7, ((Square) read).side);
  }
}
