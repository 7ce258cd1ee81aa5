{"views":[
{"name":"btndetail","type":"Button","parent":"","left":110,"top":3,"width":100,"height":44,"text":"详细"}
]}
